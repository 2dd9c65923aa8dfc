/*
 * Serves as the end callback for three animations of the game screen, chosen by kind: kind 0
 * removes the letter image from layout, kind 1 starts the clock and deals one new word per letter
 * with three random letters marked gold, and any other kind hides the rosco and moves to the
 * result screen. Only onAnimationEnd does work; the start, repeat and cancel callbacks just reject
 * a null animator. Kind 1 and the default read the activity's timer and game view models and throw
 * if either is still unset when the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.content.Intent;
import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultado;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoDesafio;
import ar.com.beldedor.pasapalabra.modelo.Letra;
import ar.com.beldedor.pasapalabra.modelo.Palabra;
import ar.com.beldedor.pasapalabra.modelo.TipoPalabra;
import ar.com.beldedor.pasapalabra.viewmodels.PartidaViewModel;
import ar.com.beldedor.pasapalabra.viewmodels.TimerViewModel;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PartidaAnimationListener implements Animator.AnimatorListener {
    /**
     * Selects the behaviour in every callback; any value other than 0 or 1 takes the default
     * branch.
     */
    public final int kind;
    public final ActividadPartida partida;

    public PartidaAnimationListener(ActividadPartida partida, int kind) {
        this.kind = kind;
        this.partida = partida;
    }

    /**
     * Android calls onAnimationEnd after a cancel as well, so cancelling still runs the end work.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:

                Intrinsics.checkNotNullParameter(animator, "p0");

                return;
            case 1:

                Intrinsics.checkNotNullParameter(animator, "animation");

                return;
            default:

                Intrinsics.checkNotNullParameter(animator, "animation");

        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:

                Intrinsics.checkNotNullParameter(animator, "p0");
                View v = this.partida.letterImage;

                if (v != null) {
                    // The image stops taking layout space.
                    v.setVisibility(View.GONE);
                }

                return;
            case 1:

                Intrinsics.checkNotNullParameter(animator, "animation");
                TimerViewModel timerViewModel = this.partida.timerViewModel;
                if (timerViewModel == null) {
                    // Throws an UninitializedPropertyAccessException; the throw null after it is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("timerViewModel");
                    throw null;
                }
                // The clock starts before the words are built, so it is already running when the
                // new set reaches the game view model.
                timerViewModel.iniciarReloj(280000L);
                PartidaViewModel session = this.partida.partidaViewModel;
                if (session == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("partidaViewModel");
                    throw null;
                }

                // Picks random categories until three distinct ones are marked
                Set passedWords;
                // Letra needs at least three values or this never ends; passedWords is a Set,
                // so repeats do not count, and one pick is always made even if three are already
                // held.
                do {
                    passedWords = session.getLetrasUsadas();
                    Letra[] categories = Letra.values();
                    Intrinsics.checkNotNullParameter(categories, "<this>");
                    if (categories.length == 0) {
                        throw new NoSuchElementException("Array is empty.");
                    }

                    int length = categories.length;
                    // nextInt(length) gives an index from 0 to length − 1; a letter already in the
                    // set leaves its size unchanged, so drawing the same letter twice in a row
                    // leaves the size at one and the loop goes on.
                    passedWords.add(categories[kotlin.random.Random.Default.nextInt(length)]);
                } while (passedWords.size() < 3);

                Letra[] categories = Letra.values();
                int length = categories.length;
                int index = 0;
                List<Palabra> words;
                while (true) {
                    // Appends to session.words itself, one word per letter in enum order; picked
                    // letters get TipoPalabra.ORO.
                    words = session.getPalabras();
                    // The list is re-read before the bound check, so words still holds it after
                    // the break.
                    if (index >= length) {
                        break;
                    }
                    Letra category = categories[index];
                    Palabra word = category.obtenerPalabra();
                    // Only the letters drawn above get the gold type; every other word keeps the
                    // type obtenerPalabra gave it.
                    if (passedWords.contains(category)) {
                        word.tipoPalabra = TipoPalabra.ORO;
                    }
                    words.add(word);
                    index++;
                }

                // The cast needs getPalabras to return an ArrayList, or this throws
                // ClassCastException; the saved and restarted list is the same object the words
                // were appended to.
                PreferencesStore.saveRecentWords((ArrayList) words);
                session.reiniciarPalabras(words);
                return;
            default:

                Intrinsics.checkNotNullParameter(animator, "animation");
                // Default branch: hides the rosco, then builds the result intent.
                View v1 = this.partida.roscoLayout;
                if (v1 != null) {
                    // The rosco is hidden but keeps its space.
                    v1.setVisibility(View.INVISIBLE);
                }

                PartidaViewModel session1 = this.partida.partidaViewModel;
                if (session1 != null) {
                    Intent intent;
                    // With no challenge the plain result screen opens; with one, the challenge
                    // result screen opens and the challenge goes along as the "desafio" extra.
                    if (session1.getDesafio() == null) {
                        intent = new Intent(this.partida, ActividadResultado.class);
                    } else {
                        intent = new Intent(this.partida, ActividadResultadoDesafio.class);
                        PartidaViewModel session2 = this.partida.partidaViewModel;
                        if (session2 != null) {
                            intent.putExtra("desafio", session2.getDesafio());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("partidaViewModel");
                            throw null;
                        }
                    }

                    PartidaViewModel session3 = this.partida.partidaViewModel;
                    if (session3 != null) {
                        // The summary is completed with the seconds left, taken from the timer
                        // state.
                        PartidaViewModel.ResumenPartida summary = session3.resumen();
                        TimerViewModel timerViewModel1 = this.partida.timerViewModel;

                        timeLabel:
                        {
                            // An active or paused timer gives its own seconds; any other state
                            // records 0, and a missing timer view model throws instead.
                            if (timerViewModel1 != null) {
                                TimerViewModel.EstadoTimer event = timerViewModel1.getEstadoTimer().getValue();
                                if (event instanceof TimerViewModel.EstadoTimer.Activo) {
                                    summary.setSegundosRestantes(((TimerViewModel.EstadoTimer.Activo) event).getSegundos());
                                    break timeLabel;
                                }

                                if (event instanceof TimerViewModel.EstadoTimer.Pausado) {
                                    summary.setSegundosRestantes(((TimerViewModel.EstadoTimer.Pausado) event).getSegundos());
                                    break timeLabel;
                                }

                                summary.setSegundosRestantes(0L);
                                break timeLabel;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("timerViewModel");
                            throw null;
                        }

                        intent.putExtra("EXTRA_RESUMEN_PARTIDA", summary);
                        ActividadPartida activity = this.partida;
                        // Starting the result screen and then finishing this activity takes the
                        // game screen off the back stack, so Back does not return to it.
                        activity.startActivity(intent);
                        activity.finish();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("partidaViewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("partidaViewModel");
                    throw null;
                }
        }
    }

    /**
     * Repeat and start need no work; they only check the argument.
     */
    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            case 1:

                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
        }
    }
}
