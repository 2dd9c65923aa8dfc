/*
 * Runs on every layout pass of the observed tree, so both callbacks can repeat many times while
 * the keyboard state stays the same.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import ar.com.beldedor.pasapalabra.actividades.ActividadBasica;

/**
 * Watches the screen height: with the soft keyboard open (more than a quarter of the screen
 * covered) the screen gets onDataLoaded, otherwise onViewsReady.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ActividadBasica activity;
    public final View view;

    public LayoutChangeListener(ActividadBasica activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        view.getWindowVisibleDisplayFrame(visible);
        int height = view.getRootView().getHeight();
        // Compares against the visible frame's height: on a 2000 px root, a frame 1100 px tall
        // leaves 900 > 500, which counts as keyboard open.
        if (height - visible.height() > height / 4) {
            activity.onDataLoaded();
        } else {
            activity.onViewsReady();
        }
    }
}
