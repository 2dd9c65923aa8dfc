/*
 * Declares the callbacks of a nested-scrolling parent, each taking an extra int type argument.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {
    void onNestedPreScroll(View target, int deltaX, int deltaY, int[] outConsumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollAccepted(View child, View target, int nestedScrollAxes, int type);

    boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type);


    void onStopNestedScroll(View target, int type);

}
