// Stand-in for CircleLayout (ru.biovamp, not served here): lays its children out on a circle.
package ru.biovamp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CircleLayout extends ViewGroup {
    public CircleLayout(Context context) { super(context); }

    public CircleLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = getChildCount();
        int cx = (r - l) / 2, cy = (b - t) / 2;
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int radius = Math.max(0, Math.min(cx, cy) - Math.max(w, h) / 2);
            double angle = 2 * Math.PI * i / n - Math.PI / 2;
            int x = cx + (int) (radius * Math.cos(angle)), y = cy + (int) (radius * Math.sin(angle));
            child.layout(x - w / 2, y - h / 2, x + w / 2, y + h / 2);
        }
    }
}
