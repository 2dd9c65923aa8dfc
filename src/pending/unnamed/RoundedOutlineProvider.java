/*
 * Gives an ImageFilterView a rounded-rectangle outline covering its full width and height, with
 * the corner radius chosen by mode from the stored view's fields. The stored view, not the view
 * argument, supplies the size.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final ImageFilterView view;

    public RoundedOutlineProvider(ImageFilterView view, int mode) {
        super();
        this.mode = mode;
        this.view = view;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0:
                ImageFilterView imageFilterView = this.view;
                int width = imageFilterView.getWidth();
                int height = imageFilterView.getHeight();
                // Mode 0 scales the shorter side by field i and halves it: a 200x100 view with i
                // of 0.5 gets radius 25.
                outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * imageFilterView.i) / 2.0f);
                return;
            // Any other mode uses field j directly as the radius.
            default:
                ImageFilterView imageFilterView2 = this.view;
                outline.setRoundRect(0, 0, imageFilterView2.getWidth(), imageFilterView2.getHeight(), imageFilterView2.j);
                return;
        }
    }
}
