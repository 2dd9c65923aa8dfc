// Stand-in for EqualizerView (eu.gsottbauer, not served here): a row of bars that the music
// question animates while its clip plays. The fields keep the names the app's code uses:
// a the bars, b their animators, c the set that plays them, e whether the bars move, h the
// duration in ms, m whether power-save mode shows the bars through n (still, at half height).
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
    public final List<View> a = new ArrayList<>();
    public final List<Animator> b = new ArrayList<>();
    public AnimatorSet c;
    public Boolean e = Boolean.FALSE;
    public int h = 3000;
    public boolean m = true;
    public final Runnable n = () -> post(() -> { for (View bar : a) bar.setScaleY(0.5f); });

    public EqualizerView(Context context) { this(context, null); }

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 3; i++) {
            View bar = new View(context);
            bar.setBackgroundColor(0xFFFFFFFF);
            addView(bar, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            a.add(bar);
        }
    }

    public void stopBars() {
        e = Boolean.FALSE;
        if (c != null && c.isRunning()) c.pause();
    }
}
