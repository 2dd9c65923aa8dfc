/*
 * Builds a new DialogWindowParams on every get() call, choosing one of eight fixed presets by the
 * kind given at construction. Each preset reads the current DisplayMetrics from metricsProvider
 * and caps maxHeight and maxWidth at a fraction of the screen's pixel size. It then sets ratio,
 * gravity, flag, layout size and cancel settings as constants. Nothing is cached, so the caps
 * follow whatever metrics the provider returns at call time.
 */
package unnamed;

import android.util.DisplayMetrics;

import javax.inject.Provider;

public final class DialogParamsProvider implements Provider {
    /**
     * Queried once per get() call, and its result is cast to DisplayMetrics, so it must supply
     * that type or the cast throws ClassCastException.
     */
    public final DisplayMetricsProvider metricsProvider;

    /**
     * Selects the preset in get(): 0 to 6 each have a branch, and any other value, negative ones
     * included, takes the default branch.
     */
    public final int kind;

    public DialogParamsProvider(DialogParamsModule module, DisplayMetricsProvider metricsProvider, int kind) {
        this.kind = kind;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final Object get() {
        DialogWindowParams params;
        float height;
        float width;
        switch (this.kind) {
            // Kinds 0 and 1 yield the same values: ratios of 0.3, height capped at half the screen
            // and width at 90 percent. They are the only presets that are cancelable and animated.
            case 0:
                DisplayMetrics ribbonFinalizarPoder = (DisplayMetrics) this.metricsProvider.get();
                params = new DialogWindowParams();
                params.widthRatio = 0.3f;
                params.heightRatio = 0.3f;
                // The int cast truncates any fraction: on a 1080 by 1920 display, 0.5f * 1920
                // gives maxHeight 960 and 0.9f * 1080 gives maxWidth 972.
                params.maxHeight = (int) (0.5f * ribbonFinalizarPoder.heightPixels);
                params.maxWidth = (int) (0.9f * ribbonFinalizarPoder.widthPixels);
                params.gravity = 48;
                params.windowFlags = 65824;
                params.layoutWidth = -1;
                params.layoutHeight = -2;
                params.cancelable = true;
                params.cancelableOnTouchOutside = true;
                params.animated = true;
                return params;
            case 1:
                DisplayMetrics ribbonInfoPoder = (DisplayMetrics) this.metricsProvider.get();
                params = new DialogWindowParams();
                params.widthRatio = 0.3f;
                params.heightRatio = 0.3f;
                params.maxHeight = (int) (0.5f * ribbonInfoPoder.heightPixels);
                params.maxWidth = (int) (0.9f * ribbonInfoPoder.widthPixels);
                params.gravity = 48;
                params.windowFlags = 65824;
                params.layoutWidth = -1;
                params.layoutHeight = -2;
                params.cancelable = true;
                params.cancelableOnTouchOutside = true;
                params.animated = true;
                return params;
            // Kinds 2 and 5 use the full screen width as maxWidth and cap height at 80 percent,
            // computed in double, so a screen 1920 pixels high gives 1536.
            case 2:
                DisplayMetrics dialogRollback = (DisplayMetrics) this.metricsProvider.get();
                params = new DialogWindowParams();
                params.maxHeight = (int) (((double) dialogRollback.heightPixels) * 0.8d);
                params.maxWidth = dialogRollback.widthPixels;
                params.widthRatio = 1.0f;
                params.heightRatio = 0.5f;
                params.gravity = 17;
                params.windowFlags = 327970;
                params.layoutWidth = -2;
                params.layoutHeight = -2;
                params.cancelable = false;
                params.cancelableOnTouchOutside = false;
                params.animated = false;
                return params;
            // Kind 3 narrows the width cap to 70 percent, 756 on a screen 1080 pixels wide, and
            // keeps a full height ratio of 1.0.
            case 3:
                DisplayMetrics dialogHechizos = (DisplayMetrics) this.metricsProvider.get();
                params = new DialogWindowParams();
                params.maxHeight = (int) (((double) dialogHechizos.heightPixels) * 0.8d);
                params.maxWidth = (int) (0.7f * dialogHechizos.widthPixels);
                params.widthRatio = 0.6f;
                params.heightRatio = 1.0f;
                params.gravity = 17;
                params.windowFlags = 327970;
                params.layoutWidth = -2;
                params.layoutHeight = -2;
                params.cancelable = false;
                params.cancelableOnTouchOutside = false;
                params.animated = false;
                return params;
            case 4:
                DisplayMetrics dialogPantallaBase = (DisplayMetrics) this.metricsProvider.get();
                params = new DialogWindowParams();
                params.maxHeight = (int) (0.9f * dialogPantallaBase.heightPixels);
                params.maxWidth = (int) (0.9f * dialogPantallaBase.widthPixels);
                // One local value feeds both ratios, so in this preset the width and height ratios
                // are equal at 0.8.
                width = 0.8f;
                params.heightRatio = width;
                params.widthRatio = width;
                params.gravity = 17;
                // Kinds 4, 5 and 6 and the default share this flag value, while kinds 2 and 3
                // share 327970 and kinds 0 and 1 share 65824.
                params.windowFlags = 327938;
                params.layoutWidth = -2;
                params.layoutHeight = -2;
                params.cancelable = false;
                params.cancelableOnTouchOutside = false;
                params.animated = false;
                return params;
            case 5:
                DisplayMetrics executorDisplayMetrics = (DisplayMetrics) this.metricsProvider.get();
                params = new DialogWindowParams();
                params.maxHeight = (int) (((double) executorDisplayMetrics.heightPixels) * 0.8d);
                params.maxWidth = executorDisplayMetrics.widthPixels;
                params.widthRatio = 1.0f;
                params.heightRatio = 0.4f;
                // Casting -1.0f gives -1 for both layout sizes, making this the only preset where
                // layoutWidth and layoutHeight are both -1.
                height = -1.0f;
                params.gravity = 17;
                params.windowFlags = 327938;
                params.layoutWidth = (int) height;
                params.layoutHeight = (int) height;
                params.cancelable = false;
                params.cancelableOnTouchOutside = false;
                params.animated = false;
                return params;
            // Kind 6 shares kind 3's width cap and width ratio but uses a 0.9 height ratio and a
            // layoutWidth of -1.
            case 6:
                DisplayMetrics ribbonRollback = (DisplayMetrics) this.metricsProvider.get();
                params = new DialogWindowParams();
                params.maxHeight = (int) (((double) ribbonRollback.heightPixels) * 0.8d);
                params.maxWidth = (int) (0.7f * ribbonRollback.widthPixels);
                params.widthRatio = 0.6f;
                params.heightRatio = 0.9f;
                params.gravity = 17;
                params.windowFlags = 327938;
                params.layoutWidth = -1;
                params.layoutHeight = -2;
                params.cancelable = false;
                params.cancelableOnTouchOutside = false;
                params.animated = false;
                return params;
            // Fallback for every kind not listed above; it matches kind 4 field for field.
            default:
                DisplayMetrics ribbonAplicarPoder = (DisplayMetrics) this.metricsProvider.get();
                params = new DialogWindowParams();
                params.maxHeight = (int) (0.9f * ribbonAplicarPoder.heightPixels);
                params.maxWidth = (int) (0.9f * ribbonAplicarPoder.widthPixels);
                width = 0.8f;
                params.heightRatio = width;
                params.widthRatio = width;
                params.gravity = 17;
                params.windowFlags = 327938;
                params.layoutWidth = -2;
                params.layoutHeight = -2;
                params.cancelable = false;
                params.cancelableOnTouchOutside = false;
                params.animated = false;
                return params;
        }
    }
}
