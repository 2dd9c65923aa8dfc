// Stand-in for EqualizerView (eu.gsottbauer, not served here): a bar view that tracks whether it animates.
package eu.gsottbauer.equalizerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EqualizerView extends LinearLayout {
    private boolean animating;

    public EqualizerView(Context context) { super(context); }

    public EqualizerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void animateBars() { animating = true; }

    public void stopBars() { animating = false; }

    public boolean isAnimating() { return animating; }
}
