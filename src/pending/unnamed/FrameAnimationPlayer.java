/*
 * Animated layer that picks the current bitmap from a frame-by-frame AnimationDrawable according
 * to the time elapsed since startTime. It returns false when the base update declines or when a
 * one-shot animation has run past its duration.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

public final class FrameAnimationPlayer extends AnimatedLayer {
    public AnimationDrawable frameAnimation;
    public int animationDuration;

    @Override // unnamed.AnimatedLayer
    public final boolean update(long j) {
        boolean updated = super.update(j);
        if (!updated) {
            return false;
        }
        long j2 = j - this.startTime;
        int i = this.animationDuration;
        AnimationDrawable animationDrawable = this.frameAnimation;
        // Past the duration, a looping animation wraps around. With a duration of 1000 and 2300 ms
        // elapsed, the time becomes 300.
        if (j2 > i) {
            if (!animationDrawable.isOneShot()) {
                j2 %= this.animationDuration;
            } else {
                return false;
            }
        }
        // Pick the frame whose cumulative duration covers the elapsed time
        int i2 = 0;
        long j3 = 0;
        // The loop keeps a running sum of frame durations. With frames of 100, 200 and 300 ms and
        // 250 ms elapsed, the sums are 100 and then 300, so frame 1 is chosen. If no sum exceeds
        // the elapsed time, the bitmap is left as it was.
        while (true) {
            if (i2 >= animationDrawable.getNumberOfFrames()) {
                break;
            }
            j3 += animationDrawable.getDuration(i2);
            if (j3 > j2) {
                this.bitmap = ((BitmapDrawable) animationDrawable.getFrame(i2)).getBitmap();
                break;
            }
            i2++;
        }
        return true;
    }
}
