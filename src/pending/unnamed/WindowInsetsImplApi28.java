/*
 * Adds display cutout support to the API 21 insets implementation by delegating to the platform
 * WindowInsets. Equality compares platform insets, root view visible insets and system UI
 * visibility, while hashCode uses only the platform insets, which stays consistent because equal
 * objects share equal platform insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsImplApi28 extends WindowInsetsImplApi21 {
    public WindowInsetsImplApi28(WindowInsetsHolder insetsHolder, WindowInsets windowInsets) {
        super(insetsHolder, windowInsets);
    }

    @Override
    public WindowInsetsHolder consumeDisplayCutout() {
        return WindowInsetsHolder.wrap(null, this.platformInsets.consumeDisplayCutout());
    }

    @Override
    public DisplayCutoutHolder getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // No cutout yields null rather than an empty holder.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutHolder(displayCutout);
    }

    @Override
    public int hashCode() {
        return this.platformInsets.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsImplApi28)) {
            return false;
        }
        WindowInsetsImplApi28 other = (WindowInsetsImplApi28) obj;
        // Visibility is compared through the API 20 helper rather than with ==.
        return Objects.equals(this.platformInsets, other.platformInsets) && Objects.equals(this.rootViewVisibleInsets, other.rootViewVisibleInsets) && WindowInsetsImplApi20.systemBarVisibilityEquals(this.systemUiVisibility, other.systemUiVisibility);
    }
}
