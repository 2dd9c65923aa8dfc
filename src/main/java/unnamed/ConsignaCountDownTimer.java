/*
 * CountDownTimer that ticks every 1000 ms from the total it was given. Each tick rewrites
 * counterText, and onFinish ends the round.
 */
package unnamed;

import android.os.CountDownTimer;

import ar.com.beldedor.triviamusical.actividades.ActividadConsigna;

/**
 * The music trivia's countdown: shows the seconds left each second; when time runs out the game
 * ends and the result shows.
 */
public final class ConsignaCountDownTimer extends CountDownTimer {
    public final ActividadConsigna activity;

    public ConsignaCountDownTimer(ActividadConsigna activity, long millis) {
        super(millis, 1000);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Rounds up to whole seconds: 4001 ms left gives (4001+999)/1000 = 5 and shows 5'', while
        // exactly 4000 ms shows 4''.
        activity.counterText.setText((millisUntilFinished + 999) / 1000 + "''");
    }

    @Override
    public final void onFinish() {
        // The last tick can fire above zero, so 0'' is set explicitly before moving to the result.
        activity.counterText.setText("0''");
        activity.goToResult();
    }
}
