package unnamed;

import android.animation.Animator;
import android.content.Intent;
import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultado;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoDesafio;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Kind 0 hides the letter image, kind 1 starts a round, any other kind opens the result screen;
 * all other callbacks only null-check the animator.
 */
public final class PartidaAnimationListener implements Animator.AnimatorListener {
    public final int kind;
    public final ActividadPartida partida;

    public PartidaAnimationListener(ActividadPartida partida, int kind) {
        this.kind = kind;
        this.partida = partida;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:

                Checks.checkParameterNotNull(animator, "p0");

                return;
            case 1:

                Checks.checkParameterNotNull(animator, "animation");

                return;
            default:

                Checks.checkParameterNotNull(animator, "animation");

        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:

                Checks.checkParameterNotNull(animator, "p0");
                View v = this.partida.letterImage;

                if (v != null) {
                    // 8 is View.GONE, so the image stops taking layout space.
                    v.setVisibility(8);
                }

                return;
            case 1:

                Checks.checkParameterNotNull(animator, "animation");
                TimerViewModel timerViewModel = this.partida.timerViewModel;
                if (timerViewModel == null) {
                    Checks.throwUninitialized("timerViewModel");
                    throw null;
                }
                timerViewModel.start(280000L);
                ChallengeSession session = this.partida.partidaViewModel;
                if (session == null) {
                    Checks.throwUninitialized("partidaViewModel");
                    throw null;
                }

                // Picks random categories until three distinct ones are marked
                Set passedWords;
                // Category needs at least three values or this never ends; passedWords is a Set,
                // so repeats do not count, and one pick is always made even if three are already
                // held.
                do {
                    passedWords = session.passedWords;
                    Category[] categories = Category.values();
                    Timer2 timer = Clocks.timer;
                    Checks.checkParameterNotNull(categories, "<this>");
                    if (categories.length == 0) {
                        throw new NoSuchElementException("Array is empty.");
                    }

                    int length = categories.length;
                    passedWords.add(categories[Clocks.generator.nextInt(length)]);
                } while (passedWords.size() < 3);

                Category[] categories = Category.values();
                int length = categories.length;
                int index = 0;
                ArrayList words;
                while (true) {
                    // Appends to session.words itself, one word per category in enum order; picked
                    // categories get Tier.ORO.
                    words = session.words;
                    if (index >= length) {
                        break;
                    }
                    Category category = categories[index];
                    WordAnswer word = category.obtenerPalabra();
                    if (passedWords.contains(category)) {
                        word.setTier(Tier.ORO);
                    }
                    words.add(word);
                    index++;
                }

                // Saved first, then the same list restarts the session.
                PreferencesStore.saveRecentWords(words);
                session.restartWords(words);
                return;
            default:

                Checks.checkParameterNotNull(animator, "animation");
                View v1 = this.partida.roscoLayout;
                if (v1 != null) {
                    // 4 is View.INVISIBLE: the rosco is hidden but keeps its space.
                    v1.setVisibility(4);
                }

                ChallengeSession session1 = this.partida.partidaViewModel;
                if (session1 != null) {
                    Intent intent;
                    // No challenge opens the plain result screen; otherwise the challenge screen
                    // gets the challenge under "desafio".
                    if (session1.challenge == null) {
                        intent = new Intent(this.partida, ActividadResultado.class);
                    } else {
                        intent = new Intent(this.partida, ActividadResultadoDesafio.class);
                        ChallengeSession session2 = this.partida.partidaViewModel;
                        if (session2 != null) {
                            Checks.checkExpressionNotNull(intent.putExtra("desafio", session2.challenge));
                        } else {
                            Checks.throwUninitialized("partidaViewModel");
                            throw null;
                        }
                    }

                    ChallengeSession session3 = this.partida.partidaViewModel;
                    if (session3 != null) {
                        GameSummary summary = session3.buildStats();
                        TimerViewModel timerViewModel1 = this.partida.timerViewModel;

                        timeLabel:
                        {
                            if (timerViewModel1 != null) {
                                // Time comes from the timer's current state; any other state,
                                // including null, records 0.
                                Event event = (Event) timerViewModel1.state.getValue();
                                if (event instanceof EventCount) {
                                    summary.time = ((EventCount) event).value;
                                    break timeLabel;
                                }

                                if (event instanceof TimeEvent) {
                                    summary.time = ((TimeEvent) event).value;
                                    break timeLabel;
                                }

                                summary.time = 0L;
                                break timeLabel;
                            }

                            Checks.throwUninitialized("timerViewModel");
                            throw null;
                        }

                        intent.putExtra("EXTRA_RESUMEN_PARTIDA", summary);
                        ActividadPartida activity = this.partida;
                        activity.startActivity(intent);
                        // Finished after starting the result screen, so the game does not stay in
                        // the back stack.
                        activity.finish();
                        return;
                    } else {
                        Checks.throwUninitialized("partidaViewModel");
                        throw null;
                    }
                } else {
                    Checks.throwUninitialized("partidaViewModel");
                    throw null;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                Checks.checkParameterNotNull(animator, "p0");
                return;
            case 1:
                Checks.checkParameterNotNull(animator, "animation");
                return;
            default:
                Checks.checkParameterNotNull(animator, "animation");
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                Checks.checkParameterNotNull(animator, "p0");
                return;
            case 1:

                Checks.checkParameterNotNull(animator, "animation");
                return;
            default:
                Checks.checkParameterNotNull(animator, "animation");
        }
    }
}
