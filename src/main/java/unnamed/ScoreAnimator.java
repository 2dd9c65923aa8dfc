/*
 * Plays a one-second Tada on the given view with a repeat count of two; nothing is returned or
 * tracked.
 */
package unnamed;

import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * Celebrates a new best score on the result screen.
 */
public final class ScoreAnimator {
    public final void animate(TextView view) {
        YoYo.with(Techniques.Tada).duration(1000L).repeat(2).playOn(view);
    }
}
