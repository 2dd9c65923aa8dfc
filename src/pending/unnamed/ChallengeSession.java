/*
 * Runs one game of word challenges. It holds the word list and a cursor to the current word,
 * publishes each game step as a state object on observableData, and publishes reveal outcomes on
 * estados. evaluateAnswer grades the typed text and passes the result to registrarRespuesta.
 * siguientePalabra then moves the cursor to the next unplayed word, replays passed words once, and
 * finally ends the round and then the game. getResumen counts the results, and revelarRespuesta
 * trades coins for the answer, at most once per word.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.modelo.Desafio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class ChallengeSession extends BaseViewModel {
    public Desafio desafio;
    public final LiveState observableData = new LiveState();
    /**
     * Same object as observableData, not a copy, so setting a value through either one changes
     * both.
     */
    public final LiveState observableDataView = observableData;
    public final LiveState estados = new LiveState();
    public final LiveState estadosView = estados;
    public final ArrayList<WordAnswer> palabras = new ArrayList<>();
    /**
     * Index into palabras of the word being played; getPalabraActual and registrarRespuesta read
     * through it directly, so it must stay inside the list.
     */
    public int indicePalabraActual;
    /**
     * Set once the current word's answer is revealed; siguientePalabra clears it.
     */
    public boolean revelada;
    public final LinkedHashSet historial = new LinkedHashSet();
    /**
     * Counts how many times the list ran out of unplayed words; passed words are replayed only
     * while this stays below 2.
     */
    public int vueltas;
    public boolean flag;

    public ChallengeSession() {
        observableDataView.setValue(InitialState.INSTANCE);
    }

    // Bit 1 of mask drops the given answer, bit 2 drops the given state.
    public static void evaluateAnswer(ChallengeSession session, String str, AnswerState state, int mask) {
        // Stays null unless some accepted part is similar; it is used only in the multi-answer
        // branch.
        AnswerState similar = null;
        if ((mask & 1) != 0) {
            str = null;
        }
        if ((mask & 2) != 0) {
            state = null;
        }
        // With no words loaded there is nothing to grade, and no state is recorded.
        WordAnswer actual = session.getPalabraActual();
        if (actual != null) {
            // A state supplied by the caller skips grading and is recorded as is.
            if (state == null) {
                String respuestaCorrecta = actual.getRespuestaCorrecta();
                String[] strArr;
                boolean found;
                boolean varias;
                // Several accepted answers are separated by "-".
                if (respuestaCorrecta.contains("-")) {
                    strArr = respuestaCorrecta.split("-");
                    int i = 0;
                    // Stops at the first match: with "casa-hogar" and input "HOGAR", the second
                    // part matches, ignoring case. Only the accepted answer is normalized and
                    // trimmed, not the input.
                    for (found = false; i < strArr.length && !found; i++) {
                        found = str.equalsIgnoreCase(TextNormalizer.normalize(strArr[i]).trim());
                    }
                    varias = true;
                } else {
                    found = str.equalsIgnoreCase(TextNormalizer.normalize(respuestaCorrecta).trim());
                    strArr = null;
                    varias = false;
                }
                if (found) {
                    state = AnswerState.CORRECTA;
                } else if (varias) {
                    // Similarity is checked against the raw parts before normalization; any
                    // similar part makes the result SIMILAR instead of INCORRECTA.
                    for (String str0 : strArr) {
                        if (CommonUtils.isSimilar(str, str0)) {
                            similar = AnswerState.SIMILAR;
                        }
                    }
                    if (similar != AnswerState.SIMILAR) {
                        state = AnswerState.INCORRECTA;
                    } else {
                        state = similar;
                    }
                } else if (CommonUtils.isSimilar(str, respuestaCorrecta)) {
                    state = AnswerState.SIMILAR;
                } else {
                    state = AnswerState.INCORRECTA;
                }
                Checks.checkNotNullValue(state, "evaluarRespuestaDada(...)");
            }
            session.registrarRespuesta(state);
        }
    }

    public final void siguientePalabra(List palabrasAReiniciar) {
        Checks.checkNotNullParameter(palabrasAReiniciar, "palabrasAReiniciar");
        // The search starts at the current index itself, so a current word that is still NO_JUGADA
        // is chosen again.
        Iterator<WordAnswer> iterator = this.palabras.subList(this.indicePalabraActual, this.palabras.size()).iterator();
        WordAnswer siguiente = null;
        while (iterator.hasNext()) {
            WordAnswer candidata = iterator.next();
            if (candidata.getEstado() == AnswerState.NO_JUGADA) {
                siguiente = candidata;
                break;
            }
        }

        if (siguiente != null) {
            // indexOf returns the first element equal to the chosen word, and that position
            // becomes the new cursor.
            this.indicePalabraActual = this.palabras.indexOf(siguiente);
            observableData.setValue(new ShowWordState(siguiente, palabrasAReiniciar));
        } else if (++this.vueltas < 2) {
            // Second pass: passed words become playable again.
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(this.palabras, 10));
            for (WordAnswer palabra : this.palabras) {
                if (palabra.getEstado() == AnswerState.PASADA) {
                    palabra.setEstado(AnswerState.NO_JUGADA);
                }
                arrayList.add(UnitValue.INSTANCE);
            }
            // Also moves the cursor back to 0, so the replay scans from the first word.
            reiniciarPasadas();
            // These words are passed to the nested call as the list to reset, and the shown state
            // carries them.
            ArrayList pasadasPorReiniciar = new ArrayList();
            for (WordAnswer palabra : this.palabras) {
                if (palabra.getEstado() == AnswerState.NO_JUGADA) {
                    pasadasPorReiniciar.add(palabra);
                }
            }
            // Runs at most once per game: vueltas goes from 0 to 1 here. If the nested call finds
            // no unplayed word, it raises vueltas to 2 and ends the round instead of recursing.
            this.siguientePalabra(pasadasPorReiniciar);
        } else if (Checks.areEqual(observableData.getValue(), RoundEndState.INSTANCE)) {
            observableData.setValue(GameOverState.INSTANCE);
        } else {
            observableData.setValue(RoundEndState.INSTANCE);
        }

        // Cleared on every move, so a reveal can be bought again for the next word.
        this.revelada = false;
    }

    public final void registrarRespuesta(AnswerState state) {
        // Answers given while no word is shown and the round has not ended are ignored, and word
        // states stay unchanged.
        if (!(observableData.getValue() instanceof ShowWordState) && !(observableData.getValue() instanceof RoundEndState)) {
            return;
        }
        this.palabras.get(this.indicePalabraActual).setEstado(state);
        // A similar answer keeps the same word on screen with an empty reset list, so the player
        // can try again; any other state is shown as answered.
        if (state == AnswerState.SIMILAR) {
            observableData.setValue(new ShowWordState(this.palabras.get(this.indicePalabraActual), EmptyWords.INSTANCE));
            return;
        }
        observableData.setValue(new AnsweredState(this.palabras.get(this.indicePalabraActual)));
    }

    public final WordAnswer getPalabraActual() {
        // Returns null only for an empty list; otherwise the cursor must point inside the list.
        if (!this.palabras.isEmpty()) {
            return this.palabras.get(this.indicePalabraActual);
        }
        return null;
    }

    /**
     * Sets the cursor to 0 and turns every PASADA word back into NO_JUGADA; words in other states
     * keep their state.
     */
    public final void reiniciarPasadas() {
        this.indicePalabraActual = 0;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(this.palabras, 10));
        for (WordAnswer palabra : this.palabras) {
            if (palabra.getEstado() == AnswerState.PASADA) {
                palabra.setEstado(AnswerState.NO_JUGADA);
            }
            arrayList.add(UnitValue.INSTANCE);
        }
    }

    public final GameSummary getResumen() {
        GameSummary sesionFinActualizada;
        // Each count throws ArithmeticException if it wraps past Integer.MAX_VALUE.
        int cantidadCorrectas = 0;
        for (WordAnswer palabra : this.palabras) {
            if (palabra.getEstado() == AnswerState.CORRECTA && ++cantidadCorrectas < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        int cantidadOros = 0;
        for (WordAnswer palabra : this.palabras) {
            // Gold-tier words are counted only when answered correctly.
            if (palabra.getEstado() == AnswerState.CORRECTA && palabra.getTier() == Tier.ORO && ++cantidadOros < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        int cantidadIncorrectas = 0;
        for (WordAnswer palabra : this.palabras) {
            if (palabra.getEstado() == AnswerState.INCORRECTA && ++cantidadIncorrectas < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        // The completion flag compares correct answers with the list size, so an empty list
        // reports complete with all counts at 0.
        sesionFinActualizada = new GameSummary(cantidadCorrectas, cantidadOros, cantidadIncorrectas, cantidadCorrectas == this.palabras.size(), this.palabras);
        return sesionFinActualizada;
    }

    public final void revelarRespuesta() {
        // A second reveal for the same word does nothing and spends no coins.
        if (!this.revelada) {
            WordAnswer actual = getPalabraActual();
            if (actual != null) {
                int costoRevelar = actual.getTier().getCostoRevelar();
                int monedas = PreferencesStore.getCoins();
                // The cost comes from the word's tier, and coins are spent only when the balance
                // covers it: a balance of 5 against a cost of 5 succeeds.
                if (monedas >= costoRevelar) {
                    PreferencesStore.spendCoins(costoRevelar);
                    String respuestaCorrecta = actual.getRespuestaCorrecta();
                    Checks.checkNotNullValue(respuestaCorrecta, "getRespuestaCorrecta(...)");
                    // Only the first accepted answer is revealed.
                    String primera = (String) ListUtils.first(StringUtils.split(respuestaCorrecta, new String[]{"-"}));
                    this.revelada = true;
                    this.estados.setValue(new RevealedAnswerState(primera));
                    return;
                }
                // With too few coins this publishes InsufficientCoinsState and leaves revelada
                // false, so the player can try again later.
                this.estados.setValue(InsufficientCoinsState.INSTANCE);
            }
        }
    }
}
