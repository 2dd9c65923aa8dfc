/*
 * Handles taps on the ActividadConsigna question screen, with the action code given at
 * construction choosing the behavior: 0 pays coins to play the question's audio clip and animate
 * the equalizer, 1 and 2 answer with the first or second option button, and any other value
 * answers with the third. The listener reads and writes the activity's fields directly, so the
 * isAnswered flag it sets is also checked by the media player's prepared callback. Answering stops
 * the music, scores through the Partida singleton, plays a result sound, then calls the activity's
 * highlightAnswer and disables its continue button.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.triviamusical.actividades.ActividadConsigna;
import ar.com.beldedor.triviamusical.modelo.Partida;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import eu.gsottbauer.equalizerview.EqualizerView;

import java.util.Random;

public final class ConsignaClickListener implements View.OnClickListener{

    public final int action;
    public final ActividadConsigna activity;

    public ConsignaClickListener(final ActividadConsigna activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        ActividadConsigna activity = this.activity;
        switch (this.action) {
            case 0:
                int defaultValue = ActividadConsigna.defaultValue;
                // Playing the clip costs optionCount coins, and that same count is passed to
                // spendCoins; with fewer coins the else branch shakes the round text instead.
                if (PreferencesStore.getCoins() >= activity.optionCount) {

                    int optionCount = activity.optionCount;

                    PreferencesStore.spendCoins(optionCount);


                    activity.artistHintLayout.setVisibility(View.GONE);
                    activity.equalizerView.setVisibility(View.VISIBLE);

                    String audioUrl = activity.consigna.audioUrl;

                    // When the player is already playing, the clip is not restarted and the
                    // equalizer is left as it is.
                    if (!activity.mediaPlayer.isPlaying()) {


                        // The stream type has to be set before prepare() to take effect.
                        activity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                        try {
                            // reset returns the MediaPlayer to its idle state, which setDataSource
                            // needs when the player was used for an earlier clip.
                            activity.mediaPlayer.reset();
                            activity.mediaPlayer.setDataSource(audioUrl);

                            // The listener captures audioUrl, so a clip that finishes preparing
                            // after the activity moved on to a question with another URL does not
                            // start.
                            activity.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    // A clip that is ready after its question was answered stays silent.
                                    if (!activity.isAnswered && audioUrl.equals(activity.consigna.audioUrl)) {
                                        mp.start();
                                    }
                                }
                            });
                            // prepareAsync returns at once; playback only begins later in
                            // onPrepared.
                            activity.mediaPlayer.prepareAsync();

                        } catch (Exception e) {
                            // If setting the source or preparing throws, the method returns before
                            // the equalizer is animated, with the coins already spent.
                            return;
                        }

                        EqualizerView equalizer= activity.equalizerView;

                        equalizer.animating = Boolean.TRUE;
                        PowerManager mPowerManager = (PowerManager) equalizer.getContext().getSystemService(Context.POWER_SERVICE);
                        // In power-save mode the bars move only through the battery-safe runnable
                        // on a new thread, and only when runInBatterySafeMode is set; otherwise
                        // they stay still.
                        if (mPowerManager.isPowerSaveMode()) {
                            if (equalizer.runInBatterySafeMode) {

                                new Thread(equalizer.batterySafeAnimation).start();

                                return;
                            }
                            return;
                        } else if (equalizer.playingSet == null) {
                            int i = 0;
                            while (true) {

                                if (i >= equalizer.bars.size()) {
                                    break;
                                }
                                Random random = new Random();
                                // Each bar gets 30 random scaleY keyframes between 0 and 1, so
                                // every bar moves differently.
                                float[] values = new float[30];





                                for (int i2 = 0; i2 < values.length; i2++) {

                                    values[i2] = random.nextFloat();
                                }
                                android.animation.ObjectAnimator anim = android.animation.ObjectAnimator.ofFloat(equalizer.bars.get(i), "scaleY", values);

                                anim.setRepeatCount(ValueAnimator.INFINITE);
                                // REVERSE with INFINITE repeats plays the keyframes forward, then
                                // backward, without end.
                                anim.setRepeatMode(ValueAnimator.REVERSE);
                                equalizer.barAnimators.add(anim);
                                i++;
                            }

                            equalizer.playingSet = new AnimatorSet();


                            equalizer.playingSet.playTogether(equalizer.barAnimators);
                            // Setting the duration on the AnimatorSet applies it to every child
                            // animator.
                            equalizer.playingSet.setDuration((long) equalizer.animationDuration);
                            equalizer.playingSet.setInterpolator(new LinearInterpolator());
                            equalizer.playingSet.start();
                            return;

                        } else if (equalizer.playingSet.isPaused()) {

                            equalizer.playingSet.resume();
                        }



                    }
                } else {

                    // Too few coins: any music is stopped and the round text shakes for 800 ms as
                    // feedback.
                    activity.stopMusic();
                    YoYo.with(Techniques.Shake).duration(800).interpolate(new AccelerateDecelerateInterpolator()).playOn(activity.findViewById(R.id.round_text));


                    return;
                }
                return;
            case 1:
                // isAnswered lets only the first answer tap on any of the three buttons count; it
                // is set before scoring, so further taps do nothing.
                if(!activity.isAnswered) {

                    activity.isAnswered = true;

                    activity.stopMusic();

                    // The match ignores case, so a button text "Blur" matches a correct answer
                    // "blur"; a match calls sumarPunto and shows getPuntos in scoreText, a
                    // mismatch calls perderVida.
                    if(activity.consigna.respuestaCorrecta.equalsIgnoreCase(activity.optionButton1.getText().toString())) {

                        Partida.getInstance().sumarPunto();
                        activity.scoreText.setText(String.valueOf(Partida.getInstance().getPuntos()));
                        PasapalabraApplication.instance.playSound(R.raw.correct_answer);

                    }
                    else if(!activity.consigna.respuestaCorrecta.equalsIgnoreCase(activity.optionButton1.getText().toString())) {

                        Partida.getInstance().perderVida();
                        PasapalabraApplication.instance.playSound(R.raw.wrong_answer);

                    }
                    activity.highlightAnswer();
                    activity.continueButton .setEnabled(false);
                    return;
                } else { return;}
            case 2:
                // Same steps as action 1, checked against the second option button.
                if(!activity.isAnswered) {
                    activity.isAnswered = true;

                    activity.stopMusic();

                    if(activity.consigna.respuestaCorrecta.equalsIgnoreCase(activity.optionButton2.getText().toString())) {
                        Partida.getInstance().sumarPunto();
                        activity.scoreText.setText(String.valueOf(Partida.getInstance().getPuntos()));
                        PasapalabraApplication.instance.playSound(R.raw.correct_answer);

                    }
                    else if(!activity.consigna.respuestaCorrecta.equalsIgnoreCase(activity.optionButton2.getText().toString())) {

                        Partida.getInstance().perderVida();
                        PasapalabraApplication.instance.playSound(R.raw.wrong_answer);

                    }
                    activity.highlightAnswer();
                    activity.continueButton .setEnabled(false);
                    return;
                } else {
                    return;
                }
            default:
                // Any action other than 0, 1 or 2 answers with the third option button.
                if(!activity.isAnswered) {
                    activity.isAnswered = true;
                    activity.stopMusic();
                    if(activity.consigna.respuestaCorrecta.equalsIgnoreCase(activity.optionButton3.getText().toString())) {
                        Partida.getInstance().sumarPunto();
                        activity.scoreText.setText(String.valueOf(Partida.getInstance().getPuntos()));
                        PasapalabraApplication.instance.playSound(R.raw.correct_answer);

                    }
                    else if(!activity.consigna.respuestaCorrecta.equalsIgnoreCase(activity.optionButton3.getText().toString())) {

                        Partida.getInstance().perderVida();
                        PasapalabraApplication.instance.playSound(R.raw.wrong_answer);

                    }
                    activity.highlightAnswer();
                    activity.continueButton .setEnabled(false);
                    return;
                } else {
                    return;
                }
        }
    }
}
