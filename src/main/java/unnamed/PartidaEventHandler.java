/*
 * Turns values from the game screen's LiveData streams into changes on ActividadPartida; onChanged
 * forwards to invoke, so one object serves as Observer or as Kotlin function. Timer values update
 * the score label or, at expiry, open a non-cancelable dialog with coin-priced help buttons or
 * exit. Game states reset letter tiles, present the current word with shimmer and speech, open a
 * correction dialog, repaint answered tiles, show FragmentoOtraVuelta or exit. Reveal results fill
 * or shake the answer box, and the remaining kind stores a rewarded ad, all through the activity's
 * public fields.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;
import ar.com.beldedor.pasapalabra.fragmentos.FragmentoOtraVuelta;
import ar.com.beldedor.pasapalabra.modelo.Estado;
import ar.com.beldedor.pasapalabra.modelo.Palabra;
import ar.com.beldedor.pasapalabra.modelo.TipoPalabra;
import ar.com.beldedor.pasapalabra.util.ControladorDeVoz;
import ar.com.beldedor.pasapalabra.viewmodels.PartidaViewModel;
import ar.com.beldedor.pasapalabra.viewmodels.TimerViewModel;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import info.hoang8f.widget.FButton;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to the game screen's observed values; {@code kind} selects which stream is handled.
 */
public final class PartidaEventHandler implements Function1<Object, Unit>, Observer<Object> {
    /**
     * Selects the stream handled by invoke: 0 is the timer state, 1 the game state, 2 the reveal result, and any
     * other value takes a rewarded ad. The argument must match this type, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Screen whose views, dialogs, view models and rewardedAd field every branch reads or writes.
     */
    public final ActividadPartida activity;

    /**
     * Every branch returns Unit.INSTANCE, unless it throws.
     */
    @Override
    public final Unit invoke(Object arg0) {
        int i = this.kind;
        if (i == 0) {
            // A timer value that is neither Activo nor Finalizado changes nothing and still
            // returns Unit.
            TimerViewModel.EstadoTimer event = (TimerViewModel.EstadoTimer) arg0;
            ActividadPartida activity = this.activity;
            if (event instanceof TimerViewModel.EstadoTimer.Activo) {
                TextView textView = activity.scoreLabel;
                // scoreLabel must already be set; a null label throws from this Kotlin check
                // instead of being skipped.
                Intrinsics.checkNotNull(textView);
                textView.setText(String.valueOf(((TimerViewModel.EstadoTimer.Activo) event).getSegundos()));
            } else if (event instanceof TimerViewModel.EstadoTimer.Finalizado) {
                // A missing partidaViewModel throws UninitializedPropertyAccessException; the
                // throw null after it is never reached.
                PartidaViewModel challengeSession = activity.partidaViewModel;
                if (challengeSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("partidaViewModel");
                    throw null;
                }
                // When getBloqueado is true, expiry ends the game at once with no dialog.
                if (!challengeSession.getBloqueado()) {
                    Dialog dialog = activity.exitDialog;
                    boolean showing = false;
                    // A dialog already on screen from an earlier expiry stops a second one being
                    // stacked on top.
                    if (dialog != null && dialog.isShowing()) {
                        showing = true;
                    }
                    if (!showing) {
                        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialogo_comprar_tiempo, null);
                        View yesButton = inflate.findViewById(R.id.botonTerminar);
                        View firstHelpButton = inflate.findViewById(R.id.firstHelpButton);
                        // The tags 10, 20 and 30 are read back below as the coin prices the
                        // background choice compares against.
                        firstHelpButton.setTag(10);
                        View secondHelpButton = inflate.findViewById(R.id.secondHelpButton);
                        secondHelpButton.setTag(20);
                        View thirdHelpButton = inflate.findViewById(R.id.thirdHelpButton);
                        thirdHelpButton.setTag(30);
                        View noButton = inflate.findViewById(R.id.noButton);
                        // Each help button's tag is its cost; affordable ones get a coloured background
                        firstHelpButton.setBackgroundResource(PreferencesStore.getCoins().intValue() >= ((Number) firstHelpButton.getTag()).intValue() ? R.drawable.selector_boton_rojo : R.drawable.boton_gris);
                        // Example: with 25 coins the first (10) and second (20) buttons get
                        // colours and the third (30) stays grey; each listener is attached either
                        // way.
                        secondHelpButton.setBackgroundResource(PreferencesStore.getCoins().intValue() >= ((Number) secondHelpButton.getTag()).intValue() ? R.drawable.selector_boton_amarillo : R.drawable.boton_gris);
                        thirdHelpButton.setBackgroundResource(PreferencesStore.getCoins().intValue() >= ((Number) thirdHelpButton.getTag()).intValue() ? R.drawable.selector_boton_verde : R.drawable.boton_gris);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setView(inflate);
                        // Not cancelable, so back presses and outside taps leave it open until one
                        // of its buttons acts.
                        builder.setCancelable(false);
                        final AlertDialog exitDialog = builder.create();
                        // The three help buttons share DialogClickListener and differ only by the
                        // codes 3, 4 and 5 passed to it; the no button uses PartidaClickListener
                        // with 9.
                        yesButton.setOnClickListener(new DialogClickListener(exitDialog, activity));
                        firstHelpButton.setOnClickListener(new DialogClickListener(activity, exitDialog, 3));
                        secondHelpButton.setOnClickListener(new DialogClickListener(activity, exitDialog, 4));
                        thirdHelpButton.setOnClickListener(new DialogClickListener(activity, exitDialog, 5));
                        noButton.setOnClickListener(new PartidaClickListener(activity, 9));
                        // Stored before showing, so the isShowing check above sees this dialog on
                        // a later expiry.
                        activity.exitDialog = exitDialog;
                        // While the activity is finishing, the dialog stays stored but is not
                        // shown.
                        if (!activity.isFinishing()) {
                            try {
                                TimerViewModel timerViewModel = activity.timerViewModel;
                                if (timerViewModel != null) {
                                    // pausarReloj runs before show, so the dialog appears with the
                                    // clock paused.
                                    timerViewModel.pausarReloj();
                                    Dialog shownDialog = activity.exitDialog;
                                    if (shownDialog != null) {
                                        shownDialog.show();
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("timerViewModel");
                                    throw null;
                                }
                            } catch (Exception ignored) {
                                // Any exception from pausing or showing, including the missing
                                // timerViewModel error thrown just above inside the try, ends the
                                // game through animateExit.
                                activity.animateExit();
                            }
                        }
                    }
                } else {
                    // Blocked session: expiry exits directly.
                    activity.animateExit();
                }
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            PartidaViewModel.EstadoPartida gameState = (PartidaViewModel.EstadoPartida) arg0;
            ActividadPartida activity = this.activity;
            // Every game state is logged under the tag ActividadPartida before it is handled,
            // including states no branch below matches.
            Log.i("ActividadPartida", gameState.toString());
            if (gameState instanceof PartidaViewModel.EstadoPartida.EsperandoJugada) {
                // Re-enabled for each awaited play; LimiteVueltasAlcanzado disables it further
                // down.
                FButton leftButton = activity.leftButton;
                if (leftButton != null) {
                    leftButton.setEnabled(true);
                }
                PartidaViewModel.EstadoPartida.EsperandoJugada wordShown = (PartidaViewModel.EstadoPartida.EsperandoJugada) gameState;
                // Tiles listed by getPalabrasAReiniciar return to the NO_JUGADA background of
                // their own word type; a letter with no tile in letterViews is skipped.
                for (Palabra res : wordShown.getPalabrasAReiniciar()) {
                    View correspondingRowButton = (View) activity.letterViews.get(res.letra);
                    if (correspondingRowButton != null) {
                        correspondingRowButton.setBackgroundResource(res.tipoPalabra.getRecursoFondo(Estado.NO_JUGADA));
                    }
                }
                // The presented word comes from the state object, while the SIMILAR dialog below
                // reads the expected answer from the view model.
                Palabra word = wordShown.getPalabraActual();
                Estado wordState = word.estado;
                // A null estado maps to -1 and, like every state except SIMILAR, falls to the
                // default branch.
                switch (wordState == null ? -1 : caso(wordState)) {
                    // SIMILAR opens a dialog that shows the typed answer beside the view model's
                    // respuestaCorrecta, with yes, help and no buttons.
                    case 1:
                        Dialog resultDialog = activity.resultDialog;
                        // While an earlier result dialog is still showing, nothing is built and
                        // the handler returns.
                        if (resultDialog == null || !resultDialog.isShowing()) {
                            EditText editText = activity.answerInput;
                            Intrinsics.checkNotNull(editText);
                            String entered = editText.getText().toString();
                            PartidaViewModel challengeSession = activity.partidaViewModel;
                            // str stays null when the view model has no current word;
                            // TextView.setText treats null as empty text.
                            String str = null;
                            if (challengeSession != null) {
                                Palabra currentWord = challengeSession.getPalabraActual();
                                if (currentWord != null) {
                                    str = currentWord.respuestaCorrecta;
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialogo_corregir_respuesta, null);
                                ((TextView) inflate.findViewById(R.id.enteredAnswer)).setText(entered);
                                ((TextView) inflate.findViewById(R.id.expectedAnswer)).setText(str);
                                builder.setView(inflate);
                                builder.setCancelable(false);
                                final AlertDialog dialog = builder.create();
                                FButton yesButton = (FButton) inflate.findViewById(R.id.yesButton);
                                FButton helpButton = (FButton) inflate.findViewById(R.id.helpButton);
                                FButton noButton = (FButton) inflate.findViewById(R.id.noButton);
                                // The help option is priced at 1 coin: with 0 coins it gets the
                                // desactivado and ayuda_sin_monedas_sombra colours, otherwise
                                // correcta colours.
                                helpButton.setTag(1);
                                if (PreferencesStore.getCoins().intValue() >= ((Number) helpButton.getTag()).intValue()) {
                                    helpButton.setButtonColor(ContextCompat.getColor(activity, R.color.correcta));
                                    helpButton.setShadowColor(ContextCompat.getColor(activity, R.color.correcta_sombra));
                                } else {
                                    helpButton.setButtonColor(ContextCompat.getColor(activity, R.color.desactivado));
                                    helpButton.setShadowColor(ContextCompat.getColor(activity, R.color.ayuda_sin_monedas_sombra));
                                }
                                // Yes and help pass codes 0 and 1 to DialogClickListener; the no
                                // button uses PartidaClickListener with 8.
                                yesButton.setOnClickListener(new DialogClickListener(activity, dialog, 0));
                                helpButton.setOnClickListener(new DialogClickListener(activity, dialog, 1));
                                noButton.setOnClickListener(new PartidaClickListener(activity, 8));
                                activity.resultDialog = dialog;
                                if (!activity.isFinishing()) {
                                    try {
                                        TimerViewModel timerViewModel = activity.timerViewModel;
                                        if (timerViewModel != null) {
                                            timerViewModel.pausarReloj();
                                            Dialog shownDialog = activity.resultDialog;
                                            if (shownDialog != null) {
                                                shownDialog.show();
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("timerViewModel");
                                            throw null;
                                        }
                                    } catch (Exception ignored) {
                                        // Unlike the timer dialog, a failure while pausing or
                                        // showing here only returns, with no exit.
                                        return Unit.INSTANCE;
                                    }
                                } else {
                                    return Unit.INSTANCE;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("partidaViewModel");
                                throw null;
                            }
                        } else {
                            return Unit.INSTANCE;
                        }
                        break;
                    default:
                        // The default branch presents the current word: it pulses its letter, then
                        // fills the top, left, right and bottom texts. A screen rebuilt during a
                        // game gets the word before its letters are placed; it has none to pulse.
                        View wordLetter = (View) activity.letterViews.get(word.letra);
                        if (wordLetter != null) {
                            // The tile of the word's letter pulses for 500 ms.
                            YoYo.with(Techniques.Pulse).duration(500).playOn(wordLetter);
                        }
                        TextView topText = activity.topShimmerText;
                        if (topText != null) {
                            topText.setText(word.posicionLetra.resDescripcion);
                        }
                        TextView leftText = activity.leftShimmerText;
                        if (leftText != null) {
                            leftText.setText(word.letra.toString());
                        }
                        TextView rightText = activity.rightShimmerText;
                        if (rightText != null) {
                            rightText.setText(word.letra.toString());
                        }
                        String pista = word.pista;
                        Intrinsics.checkNotNullExpressionValue(pista, "getPista(...)");
                        // A pista starting with "img" hides and empties the bottom text, and the
                        // drawable of that name is looked up in this package; other hints show as
                        // text.
                        if (pista.startsWith("img")) {
                            View bottomView = activity.bottomShimmerText;
                            if (bottomView != null) {
                                bottomView.setVisibility(View.GONE);
                            }
                            TextView bottomText = activity.bottomShimmerText;
                            if (bottomText != null) {
                                bottomText.setText("");
                            }
                            activity.getResources().getIdentifier(word.pista, "drawable", activity.getPackageName());
                        } else {
                            View bottomView = activity.bottomShimmerText;
                            if (bottomView != null) {
                                bottomView.setVisibility(View.VISIBLE);
                            }
                            TextView bottomText = activity.bottomShimmerText;
                            if (bottomText != null) {
                                bottomText.setText(word.pista);
                            }
                        }
                        TipoPalabra pregunta = word.tipoPalabra;
                        TipoPalabra available = TipoPalabra.ORO;
                        Shimmer clueShimmer = activity.clueShimmer;
                        Shimmer positionShimmer = activity.positionShimmer;
                        Shimmer letterShimmer = activity.letterShimmer;
                        // ORO words get oro_texto on all four texts and no text shadows; the left,
                        // top and bottom texts shimmer in 3000 ms sweeps after a 1000 ms delay,
                        // and the right text does not shimmer.
                        if (pregunta == available) {
                            ShimmerTextView bottomShimmer = activity.bottomShimmerText;
                            if (bottomShimmer != null) {
                                bottomShimmer.setTextColor(activity.getResources().getColor(R.color.oro_texto));
                            }
                            ShimmerTextView leftShimmer = activity.leftShimmerText;
                            if (leftShimmer != null) {
                                leftShimmer.setTextColor(activity.getResources().getColor(R.color.oro_texto));
                            }
                            ShimmerTextView rightShimmer = activity.rightShimmerText;
                            if (rightShimmer != null) {
                                rightShimmer.setTextColor(activity.getResources().getColor(R.color.oro_texto));
                            }
                            ShimmerTextView topShimmer = activity.topShimmerText;
                            if (topShimmer != null) {
                                topShimmer.setTextColor(activity.getResources().getColor(R.color.oro_texto));
                            }
                            activity.clearTextShadows();
                            letterShimmer.setDuration(3000L);
                            letterShimmer.setStartDelay(1000);
                            letterShimmer.start(activity.leftShimmerText);
                            positionShimmer.setDuration(3000L);
                            positionShimmer.setStartDelay(1000);
                            positionShimmer.start(activity.topShimmerText);
                            clueShimmer.setDuration(3000L);
                            clueShimmer.setStartDelay(1000);
                            clueShimmer.start(activity.bottomShimmerText);
                        } else {
                            // Other word types go back to white text and cancel any shimmer left
                            // running from an earlier ORO word.
                            ShimmerTextView leftShimmer = activity.leftShimmerText;
                            if (leftShimmer != null) {
                                leftShimmer.setTextColor(activity.getResources().getColor(android.R.color.white));
                            }
                            ShimmerTextView topShimmer = activity.topShimmerText;
                            if (topShimmer != null) {
                                topShimmer.setTextColor(activity.getResources().getColor(android.R.color.white));
                            }
                            ShimmerTextView rightShimmer = activity.rightShimmerText;
                            if (rightShimmer != null) {
                                rightShimmer.setTextColor(activity.getResources().getColor(android.R.color.white));
                            }
                            ShimmerTextView bottomShimmer = activity.bottomShimmerText;
                            if (bottomShimmer != null) {
                                bottomShimmer.setTextColor(activity.getResources().getColor(android.R.color.white));
                            }
                            letterShimmer.cancel();
                            positionShimmer.cancel();
                            clueShimmer.cancel();
                        }
                        // The cost label shows costoRevelar of this word's type, so it changes as
                        // types alternate.
                        activity.updateRevealButton();
                        TextView revealCostText = activity.revealCostText;
                        if (revealCostText != null) {
                            revealCostText.setText(String.valueOf(word.tipoPalabra.costoRevelar));
                        }
                        ControladorDeVoz instance = ControladorDeVoz.getInstance();
                        // Speech runs only when the controller is INICIALIZADO and both the voice
                        // and sound preferences are on.
                        if (instance.estado == ControladorDeVoz.Estado.INICIALIZADO && PreferencesStore.isVoiceEnabled() && PreferencesStore.isSoundEnabled()) {
                            // stop cuts off speech still playing for the previous word before the
                            // new lines are queued.
                            instance.stop();
                            TextView spokenTop = activity.topShimmerText;
                            TextView spokenLeft = activity.leftShimmerText;
                            // Speech reads back the text the views now show, top then left; a
                            // missing view appears as the text null in the string.
                            String input1 = (spokenTop != null ? (Object) spokenTop.getText() : null) + " "
                                    + (spokenLeft != null ? (Object) spokenLeft.getText() : null);
                            TextToSpeech textToSpeech = instance.tts;
                            if (textToSpeech != null) {
                                try {
                                    // Queue mode 1 is TextToSpeech.QUEUE_ADD, so the first line,
                                    // 200 ms of silence and the hint play in sequence; exceptions
                                    // from speak are ignored.
                                    textToSpeech.speak(input1, 1, null);
                                } catch (Exception ignored) {
                                }
                            }
                            TextToSpeech textToSpeech2 = instance.tts;
                            if (textToSpeech2 != null) {
                                textToSpeech2.playSilence(200, 1, null);
                            }
                            TextView spokenBottom = activity.bottomShimmerText;
                            String spiel = String.valueOf(spokenBottom != null ? spokenBottom.getText() : null);
                            TextToSpeech textToSpeech3 = instance.tts;
                            if (textToSpeech3 != null) {
                                try {
                                    textToSpeech3.speak(spiel, 1, null);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        break;
                }
            } else if (gameState instanceof PartidaViewModel.EstadoPartida.JugadaRealizada) {
                Palabra answer = ((PartidaViewModel.EstadoPartida.JugadaRealizada) gameState).getPalabraActual();
                // The tile is repainted with the background for the word's type and its new
                // estado.
                View answerButton = (View) activity.letterViews.get(answer.letra);
                if (answerButton != null) {
                    answerButton.setBackgroundResource(answer.tipoPalabra.getRecursoFondo(answer.estado));
                }
                Estado answerState = answer.estado;
                // Per caso, 2 is CORRECTA, 3 INCORRECTA and 4 PASADA; each calls
                // retryUnanswered(FALSE), the first two after a sound and a letter image, and any
                // other state only gets the repaint above.
                int stateCase = answerState == null ? -1 : caso(answerState);
                if (stateCase == 2) {
                    PasapalabraApplication.instance.playSound(R.raw.sound_right_letter);
                    View image = activity.letterImage;
                    if (image != null) {
                        image.setVisibility(View.VISIBLE);
                    }
                    activity.showLetterImage(R.drawable.letra_correcta);
                    activity.retryUnanswered(Boolean.FALSE);
                } else if (stateCase == 3) {
                    PasapalabraApplication.instance.playSound(R.raw.sound_wrong_letter);
                    View image = activity.letterImage;
                    if (image != null) {
                        image.setVisibility(View.VISIBLE);
                    }
                    activity.showLetterImage(R.drawable.letra_incorrecta);
                    activity.retryUnanswered(Boolean.FALSE);
                } else if (stateCase == 4) {
                    activity.retryUnanswered(Boolean.FALSE);
                }
            } else if (gameState instanceof PartidaViewModel.EstadoPartida.LimiteVueltasAlcanzado) {
                // The left button stays disabled until the next EsperandoJugada re-enables it.
                FButton leftButton = activity.leftButton;
                if (leftButton != null) {
                    leftButton.setEnabled(false);
                }
                TimerViewModel timerViewModel = activity.timerViewModel;
                if (timerViewModel != null) {
                    timerViewModel.pausarReloj();
                    // showNow commits the fragment at once; its two PartidaAction callbacks carry
                    // codes 0 and 1.
                    new FragmentoOtraVuelta(new PartidaAction(activity, 0), new PartidaAction(activity, 1))
                            .showNow(activity.getSupportFragmentManager(), "TAG_FRAGMENTO_OTRA_VUELTA");
                } else {
                    // Outside any try, so a missing timerViewModel here propagates out of invoke.
                    Intrinsics.throwUninitializedPropertyAccessException("timerViewModel");
                    throw null;
                }
            } else if (gameState instanceof PartidaViewModel.EstadoPartida.Finalizada) {
                // Finalizada exits the same way as the timer paths.
                activity.animateExit();
            }
            return Unit.INSTANCE;
        } else if (i == 2) {
            // Only Revelado and NoRevelado are expected. Any other value throws
            // NoWhenBranchMatchedException.
            PartidaViewModel.ResultadoRevelar inputEvent = (PartidaViewModel.ResultadoRevelar) arg0;
            ActividadPartida activity = this.activity;
            if (inputEvent instanceof PartidaViewModel.ResultadoRevelar.Revelado) {
                EditText answerInput = activity.answerInput;
                if (answerInput != null) {
                    // The revealed answer replaces whatever the player had typed.
                    answerInput.setText(((PartidaViewModel.ResultadoRevelar.Revelado) inputEvent).getRespuesta());
                }
                PasapalabraApplication.instance.playSound(R.raw.sound_key);
            } else {
                if (!(inputEvent instanceof PartidaViewModel.ResultadoRevelar.NoRevelado)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Not revealed: answerBox shakes for 800 ms with accelerate-decelerate easing and
                // the input is left as it was.
                YoYo.with(Techniques.Shake).duration(800).interpolate(new AccelerateDecelerateInterpolator()).playOn(activity.findViewById(R.id.answerBox));
            }
            return Unit.INSTANCE;
        } else {
            // The cast accepts null, so a null value clears the stored rewardedAd.
            this.activity.rewardedAd = (RewardedInterstitialAd) arg0;
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onChanged(Object value) {
        // LiveData delivers through here, so observed values and direct function calls take the
        // same branches.
        invoke(value);
    }

    /** Case numbers of the states in the switches above. */
    private static int caso(Estado estado) {
        switch (estado) {
            case SIMILAR: return 1;
            case CORRECTA: return 2;
            case INCORRECTA: return 3;
            case PASADA: return 4;
            // Every other Estado, NO_JUGADA included, maps to 0 and takes the default branch of
            // each switch.
            default: return 0;
        }
    }

    /**
     * kind is fixed for the handler's lifetime.
     */
    public PartidaEventHandler(ActividadPartida partida, int kind) {
        this.kind = kind;
        this.activity = partida;
    }
}
