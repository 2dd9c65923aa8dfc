/*
 * Reads the activity manager, screen metrics and a size multiplier once at construction and
 * exposes all of them as public fields.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemorySizeCalculator {
    /**
     * 4 below API 26, else 1; this is the multiplier's starting value.
     */
    public static final int defaultSizeMultiplier = (Build.VERSION.SDK_INT < 26 ? 4 : 1);
    public final ActivityManager activityManager;
    public final Context context;
    public float sizeMultiplier = ((float) defaultSizeMultiplier);
    public final MultiCallbackAdapter screenMetrics;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.screenMetrics = new MultiCallbackAdapter(context.getResources().getDisplayMetrics(), 27);
        // The SDK test comes first, so isLowRamDevice is only queried from API 26, and a low-RAM
        // device then gets 0.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.sizeMultiplier = 0.0f;
        }
    }
}
