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

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.romainpiel.shimmer.ShimmerTextView;

import info.hoang8f.widget.FButton;

import java.util.List;

/**
 * Reacts to the game screen's observed values; {@code kind} selects which stream is handled.
 */
public final class PartidaEventHandler implements Callback2 {
    /**
     * Selects the stream handled by invoke: 0 is Event, 1 is AnswerEvent, 2 is InputEvent, and any
     * other value takes a rewarded ad. The argument must match this type, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final ActividadPartida activity;

    /**
     * Every branch returns UnitValue.INSTANCE, unless it throws.
     */
    @Override
    public final Object invoke(Object arg0) {
        int i = this.kind;
        if (i == 0) {
            Event event = (Event) arg0;
            ActividadPartida activity = this.activity;
            if (event instanceof EventCount) {
                TextView textView = activity.scoreLabel;
                // The score label must already exist when a count arrives. A null label fails this
                // check and does not silently skip.
                Checks.checkNotNull(textView);
                textView.setText(String.valueOf(((EventCount) event).count));
            } else if (event instanceof EventDismiss) {
                ChallengeSession challengeSession = activity.partidaViewModel;
                if (challengeSession == null) {
                    Checks.throwUninitialized("partidaViewModel");
                    throw null;
                }
                // While the session is still running, a dismiss asks for confirmation through the
                // exit dialog. Once the session is finished, the screen animates out at once.
                if (!challengeSession.finished) {
                    Dialog dialog = activity.exitDialog;
                    boolean showing = false;
                    if (dialog != null && dialog.isShowing()) {
                        showing = true;
                    }
                    // A second dismiss while the exit dialog is up does nothing, so dialogs never
                    // stack.
                    if (!showing) {
                        View inflate = LayoutInflater.from(activity).inflate(2131492938, null);
                        View yesButton = inflate.findViewById(2131296393);
                        View firstHelpButton = inflate.findViewById(2131296941);
                        // These tags must be Integers, because the affordability checks below cast
                        // them to Number. Listener modes 3, 4 and 5 pair with the costs 10, 20 and
                        // 30.
                        firstHelpButton.setTag(10);
                        View secondHelpButton = inflate.findViewById(2131296943);
                        secondHelpButton.setTag(20);
                        View thirdHelpButton = inflate.findViewById(2131296923);
                        thirdHelpButton.setTag(30);
                        View noButton = inflate.findViewById(2131296684);
                        // Each help button's tag is its cost; affordable ones get a coloured background
                        firstHelpButton.setBackgroundResource(PreferencesStore.getCoins().intValue() >= ((Number) firstHelpButton.getTag()).intValue() ? 2131231020 : 2131230826);
                        secondHelpButton.setBackgroundResource(PreferencesStore.getCoins().intValue() >= ((Number) secondHelpButton.getTag()).intValue() ? 2131231019 : 2131230826);
                        thirdHelpButton.setBackgroundResource(PreferencesStore.getCoins().intValue() >= ((Number) thirdHelpButton.getTag()).intValue() ? 2131231022 : 2131230826);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setView(inflate);
                        // The dialog is not cancelable, so it only closes through one of its
                        // buttons.
                        builder.setCancelable(false);
                        final AlertDialog exitDialog = builder.create();
                        yesButton.setOnClickListener(new DialogClickListener(exitDialog, activity));
                        firstHelpButton.setOnClickListener(new DialogClickListener(activity, exitDialog, 3));
                        secondHelpButton.setOnClickListener(new DialogClickListener(activity, exitDialog, 4));
                        thirdHelpButton.setOnClickListener(new DialogClickListener(activity, exitDialog, 5));
                        noButton.setOnClickListener(new PartidaClickListener(activity, 1));
                        // The dialog is stored before it is shown, so the isShowing guard above
                        // sees it on the next dismiss.
                        activity.exitDialog = exitDialog;
                        // Nothing is shown on an activity that is already finishing.
                        if (!activity.isFinishing()) {
                            try {
                                TimerViewModel timerViewModel = activity.timerViewModel;
                                if (timerViewModel != null) {
                                    // The timer is paused before the dialog appears, so the clock
                                    // does not run while the player decides.
                                    timerViewModel.pause();
                                    Dialog shownDialog = activity.exitDialog;
                                    if (shownDialog != null) {
                                        shownDialog.show();
                                    }
                                } else {
                                    Checks.throwUninitialized("timerViewModel");
                                    throw null;
                                }
                            } catch (Exception ignored) {
                                activity.animateExit();
                            }
                        }
                    }
                } else {
                    activity.animateExit();
                }
            }
            return UnitValue.INSTANCE;
        } else if (i == 1) {
            AnswerEvent anwr = (AnswerEvent) arg0;
            ActividadPartida activity = this.activity;
            Log.i("ActividadPartida", anwr.toString());
            // Every letter in words goes back to its NO_JUGADA background for its tier. The
            // current word is handled afterwards.
            if (anwr instanceof WordShown) {
                FButton leftButton = activity.leftButton;
                if (leftButton != null) {
                    leftButton.setEnabled(true);
                }
                WordShown wordShown = (WordShown) anwr;
                for (WordAnswer res : (List<WordAnswer>) wordShown.words) {
                    View correspondingRowButton = (View) activity.letterViews.get(res.getLetter());
                    if (correspondingRowButton != null) {
                        correspondingRowButton.setBackgroundResource(res.getTier().getBackground(AnswerState.NO_JUGADA));
                    }
                }
                WordAnswer ansr = wordShown.current;
                AnswerState anwrState = ansr.getState();
                // A null state maps to -1 and takes the default branch. Case 1 opens the result
                // dialog instead of presenting a clue.
                switch (anwrState == null ? -1 : N2.$SwitchMap$unnamed$pA[anwrState.ordinal()]) {
                    case 1:
                        Dialog resultDialog = activity.resultDialog;
                        // If a result dialog is already showing, no second one is opened.
                        if (resultDialog == null || !resultDialog.isShowing()) {
                            EditText editText = activity.answerInput;
                            Checks.checkNotNull(editText);
                            String entered = editText.getText().toString();
                            ChallengeSession challengeSession = activity.partidaViewModel;
                            // This stays null when there is no current word, so the
                            // expected-answer label is filled from null.
                            String str = null;
                            if (challengeSession != null) {
                                WordAnswer currentWord = challengeSession.currentWord();
                                if (currentWord != null) {
                                    str = currentWord.getAnswer();
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                View inflate = LayoutInflater.from(activity).inflate(2131492934, null);
                                ((TextView) inflate.findViewById(2131296863)).setText(entered);
                                ((TextView) inflate.findViewById(2131296862)).setText(str);
                                builder.setView(inflate);
                                builder.setCancelable(false);
                                final AlertDialog dialog = builder.create();
                                FButton yesButton = (FButton) inflate.findViewById(2131296709);
                                FButton helpButton = (FButton) inflate.findViewById(2131296483);
                                FButton noButton = (FButton) inflate.findViewById(2131296684);
                                // Help costs 1 coin here. The button colours show whether the
                                // stored coins cover it.
                                helpButton.setTag(1);
                                if (PreferencesStore.getCoins().intValue() >= ((Number) helpButton.getTag()).intValue()) {
                                    helpButton.setButtonColor(ColorResolver.getColor(activity, 2131099761));
                                    helpButton.setShadowColor(ColorResolver.getColor(activity, 2131099764));
                                } else {
                                    helpButton.setButtonColor(ColorResolver.getColor(activity, 2131099769));
                                    helpButton.setShadowColor(ColorResolver.getColor(activity, 2131099760));
                                }
                                yesButton.setOnClickListener(new DialogClickListener(activity, dialog, 0));
                                helpButton.setOnClickListener(new DialogClickListener(activity, dialog, 1));
                                noButton.setOnClickListener(new PartidaClickListener(activity, 0));
                                // The dialog is stored before it is shown, so the isShowing check
                                // above can see it.
                                activity.resultDialog = dialog;
                                if (!activity.isFinishing()) {
                                    try {
                                        TimerViewModel timerViewModel = activity.timerViewModel;
                                        if (timerViewModel != null) {
                                            timerViewModel.pause();
                                            Dialog shownDialog = activity.resultDialog;
                                            if (shownDialog != null) {
                                                shownDialog.show();
                                            }
                                        } else {
                                            Checks.throwUninitialized("timerViewModel");
                                            throw null;
                                        }
                                    } catch (Exception ignored) {
                                        return UnitValue.INSTANCE;
                                    }
                                } else {
                                    return UnitValue.INSTANCE;
                                }
                            } else {
                                Checks.throwUninitialized("partidaViewModel");
                                throw null;
                            }
                        } else {
                            return UnitValue.INSTANCE;
                        }
                        break;
                    default:
                        // The default branch presents the current word: it pulses its letter, then
                        // fills the top, left, right and bottom texts.
                        YoYo.with(Techniques.Pulse).duration(500).playOn((View) activity.letterViews.get(ansr.getLetter()));
                        TextView topText = activity.topShimmerText;
                        if (topText != null) {
                            topText.setText(ansr.getKind().getResDescripcion());
                        }
                        TextView leftText = activity.leftShimmerText;
                        if (leftText != null) {
                            leftText.setText(ansr.getLetter().toString());
                        }
                        TextView rightText = activity.rightShimmerText;
                        if (rightText != null) {
                            rightText.setText(ansr.getLetter().toString());
                        }
                        String pista = ansr.getPista();
                        Checks.checkNotNullValue(pista, "getPista(...)");
                        // A clue starting with "img" hides and clears the bottom text. Any other
                        // clue is shown there as text.
                        if (Texts.startsWith(pista, "img", false)) {
                            View bottomView = activity.bottomShimmerText;
                            if (bottomView != null) {
                                bottomView.setVisibility(View.GONE);
                            }
                            TextView bottomText = activity.bottomShimmerText;
                            if (bottomText != null) {
                                bottomText.setText("");
                            }
                            activity.getResources().getIdentifier(ansr.getPista(), "drawable", activity.getPackageName());
                        } else {
                            View bottomView = activity.bottomShimmerText;
                            if (bottomView != null) {
                                bottomView.setVisibility(View.VISIBLE);
                            }
                            TextView bottomText = activity.bottomShimmerText;
                            if (bottomText != null) {
                                bottomText.setText(ansr.getPista());
                            }
                        }
                        WordTier pregunta = ansr.getTier();
                        WordTier available = WordTier.ORO;
                        ShimmerAnimator hintSignal = activity.hintSignal;
                        ShimmerAnimator revealSignal = activity.revealSignal;
                        ShimmerAnimator timeoutSignal = activity.timeoutSignal;
                        // Only the ORO tier gets the coloured text and the three shimmers, each
                        // running 3000 ms after a 1000 ms delay. Every other tier turns the text
                        // white and cancels the shimmers, so an ORO animation does not carry over
                        // to the next word.
                        if (pregunta == available) {
                            ShimmerTextView bottomShimmer = activity.bottomShimmerText;
                            if (bottomShimmer != null) {
                                bottomShimmer.setTextColor(activity.getResources().getColor(2131099803));
                            }
                            ShimmerTextView leftShimmer = activity.leftShimmerText;
                            if (leftShimmer != null) {
                                leftShimmer.setTextColor(activity.getResources().getColor(2131099803));
                            }
                            ShimmerTextView rightShimmer = activity.rightShimmerText;
                            if (rightShimmer != null) {
                                rightShimmer.setTextColor(activity.getResources().getColor(2131099803));
                            }
                            ShimmerTextView topShimmer = activity.topShimmerText;
                            if (topShimmer != null) {
                                topShimmer.setTextColor(activity.getResources().getColor(2131099803));
                            }
                            activity.clearTextShadows();
                            timeoutSignal.duration = 3000L;
                            timeoutSignal.startDelay = 1000;
                            timeoutSignal.start(activity.leftShimmerText);
                            revealSignal.duration = 3000L;
                            revealSignal.startDelay = 1000;
                            revealSignal.start(activity.topShimmerText);
                            hintSignal.duration = 3000L;
                            hintSignal.startDelay = 1000;
                            hintSignal.start(activity.bottomShimmerText);
                        } else {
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
                            timeoutSignal.cancel();
                            revealSignal.cancel();
                            hintSignal.cancel();
                        }
                        // The reveal cost shown below follows the current word's tier.
                        activity.updateRevealButton();
                        TextView revealCostText = activity.revealCostText;
                        if (revealCostText != null) {
                            revealCostText.setText(String.valueOf(ansr.getTier().getCostoRevelar()));
                        }
                        SpeechService instance = SpeechService.instance;
                        // Speech runs only when the service reports INICIALIZADO and both the
                        // voice and sound preferences are on.
                        if (instance.state == SpeechState.INICIALIZADO && PreferencesStore.isVoiceEnabled() && PreferencesStore.isSoundEnabled()) {
                            // Stopping first cuts off anything still being spoken for the previous
                            // word.
                            instance.stop();
                            TextView spokenTop = activity.topShimmerText;
                            TextView spokenLeft = activity.leftShimmerText;
                            // The spoken text is the top text, a space, then the left text. A null
                            // view contributes the literal text "null".
                            String input1 = (spokenTop != null ? (Object) spokenTop.getText() : null) + " "
                                    + (spokenLeft != null ? (Object) spokenLeft.getText() : null);
                            TextToSpeech textToSpeech = instance.textToSpeech;
                            if (textToSpeech != null) {
                                try {
                                    // Queue mode 1 is TextToSpeech.QUEUE_ADD. Three items
                                    // therefore play in order: this phrase, a 200 ms pause, then
                                    // the clue.
                                    textToSpeech.speak(input1, 1, null);
                                } catch (Exception ignored) {
                                }
                            }
                            TextToSpeech textToSpeech2 = instance.textToSpeech;
                            if (textToSpeech2 != null) {
                                textToSpeech2.playSilence(200, 1, null);
                            }
                            TextView spokenBottom = activity.bottomShimmerText;
                            // String.valueOf turns a missing bottom view into the text "null".
                            String spiel = String.valueOf(spokenBottom != null ? spokenBottom.getText() : null);
                            TextToSpeech textToSpeech3 = instance.textToSpeech;
                            if (textToSpeech3 != null) {
                                try {
                                    textToSpeech3.speak(spiel, 1, null);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        break;
                }
            } else if (anwr instanceof WordAnswered) {
                WordAnswer answer = ((WordAnswered) anwr).word;
                View answerButton = (View) activity.letterViews.get(answer.getLetter());
                if (answerButton != null) {
                    answerButton.setBackgroundResource(answer.getTier().getBackground(answer.getState()));
                }
                AnswerState answerState = answer.getState();
                int stateCase = answerState == null ? -1 : N2.$SwitchMap$unnamed$pA[answerState.ordinal()];
                if (stateCase == 2) {
                    PasapalabraApplication.instance.playSound(2131623949);
                    View image = activity.letterImage;
                    if (image != null) {
                        image.setVisibility(View.VISIBLE);
                    }
                    activity.showLetterImage(2131230929);
                    activity.retryUnanswered(Boolean.FALSE);
                } else if (stateCase == 3) {
                    PasapalabraApplication.instance.playSound(2131623946);
                    View image = activity.letterImage;
                    if (image != null) {
                        image.setVisibility(View.VISIBLE);
                    }
                    activity.showLetterImage(2131230928);
                    activity.retryUnanswered(Boolean.FALSE);
                } else if (stateCase == 4) {
                    activity.retryUnanswered(Boolean.FALSE);
                }
            } else if (anwr instanceof RoundFinished) {
                FButton leftButton = activity.leftButton;
                if (leftButton != null) {
                    leftButton.setEnabled(false);
                }
                TimerViewModel timerViewModel = activity.timerViewModel;
                if (timerViewModel != null) {
                    timerViewModel.pause();
                    new OtraVueltaDialog(new PartidaAction(activity, 0), new PartidaAction(activity, 1))
                            .showNow(activity.getSupportFragmentManager(), "TAG_FRAGMENTO_OTRA_VUELTA");
                } else {
                    Checks.throwUninitialized("timerViewModel");
                    throw null;
                }
            } else if (anwr instanceof GameFinished) {
                activity.animateExit();
            }
            return UnitValue.INSTANCE;
        } else if (i == 2) {
            // Only InputChanged and InputRejected are expected. Any other InputEvent throws
            // UnmatchedBranchException.
            InputEvent inputEvent = (InputEvent) arg0;
            ActividadPartida activity = this.activity;
            if (inputEvent instanceof InputChanged) {
                EditText answerInput = activity.answerInput;
                if (answerInput != null) {
                    // The field mirrors the event text, and each change plays a sound.
                    answerInput.setText(((InputChanged) inputEvent).text);
                }
                PasapalabraApplication.instance.playSound(2131623944);
            } else {
                if (!(inputEvent instanceof InputRejected)) {
                    throw new UnmatchedBranchException();
                }
                YoYo.with(Techniques.Shake).duration(800).interpolate(new AccelerateDecelerateInterpolator()).playOn(activity.findViewById(2131296420));
            }
            return UnitValue.INSTANCE;
        } else {
            // Every other kind stores the argument as the rewarded ad. The argument must be a
            // RewardedInterstitialAd or null.
            this.activity.rewardedAd = (RewardedInterstitialAd) arg0;
            return UnitValue.INSTANCE;
        }
    }

    public PartidaEventHandler(ActividadPartida partida, int kind) {
        this.kind = kind;
        this.activity = partida;
    }
}
