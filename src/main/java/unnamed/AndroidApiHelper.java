/*
 * Static one-line wrappers over Android platform calls: SDK extension version lookups, gesture
 * insets, inset-animation objects, process exit records, and making a window's decor fit system
 * insets. Each method forwards its arguments to the platform, adds fixed constants where the call
 * needs them, and keeps no state.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class AndroidApiHelper {

    public static int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static Insets getInsetsByType(WindowInsets insets) {
        // 16 is WindowInsets.Type.systemGestures()
        return insets.getInsets(16);
    }

    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    /**
     * A null package name selects the calling package, and a zero pid and maxNum lift both
     * filters, so every recorded exit for that package is returned.
     */
    public static List getProcessExitReasons(ActivityManager manager) {
        return manager.getHistoricalProcessExitReasons(null /* packageName */, 0 /* pid */, 0 /* maxNum */);
    }

    public static void noOp() {}

    public static void setDecorFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(true);
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
