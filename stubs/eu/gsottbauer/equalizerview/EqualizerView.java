// Stand-in for EqualizerView (eu.gsottbauer, not served here): a row of bars that the music
// question animates while its clip plays. bars holds the bar views, barAnimators their animators,
// playingSet the set that plays them, animating whether the bars move, animationDuration the
// duration in ms, and runInBatterySafeMode whether power-save mode shows the bars through
// batterySafeAnimation (still, at half height).
package eu.gsottbauer.equalizerview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class EqualizerView extends LinearLayout {
    public final List<View> bars = new ArrayList<>();
    public final List<Animator> barAnimators = new ArrayList<>();
    public AnimatorSet playingSet;
    public Boolean animating = Boolean.FALSE;
    public int animationDuration = 3000;
    public boolean runInBatterySafeMode = true;
    public final Runnable batterySafeAnimation = () -> post(() -> { for (View bar : bars) bar.setScaleY(0.5f); });

    public EqualizerView(Context context) { this(context, null); }

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 3; i++) {
            View bar = new View(context);
            bar.setBackgroundColor(0xFFFFFFFF);
            addView(bar, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            bars.add(bar);
        }
    }

    public void stopBars() {
        animating = Boolean.FALSE;
        if (playingSet != null && playingSet.isRunning()) playingSet.pause();
    }
}
