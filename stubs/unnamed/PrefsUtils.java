// Stands in for android-rate's PreferenceHelper (com.github.hotchemi:android-rate, served, but that class is package-private) under its renamed name: the library's own preferences file, which AppRate reads.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;

import info.hoang8f.widget.FButton;

public final class PrefsUtils {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }

    /**
     * Game code, not android-rate's: repaints the priced buttons (an FButton whose tag is its price
     * in coins) of a Rosco Mundial dialog after the balance changed, in the screen's reveal-button
     * colours (blue when the coins cover the price, green when they don't).
     */
    public static void refreshDialog(android.app.AlertDialog dialog) {
        repaint(dialog.getWindow().getDecorView());
    }

    static void repaint(View view) {
        if (view instanceof FButton && view.getTag() instanceof Integer) {
            boolean alcanza = PreferencesStore.getCoins() >= (Integer) view.getTag();
            ((FButton) view).setButtonColor(PasapalabraApplication.instance.getResources().getColor(alcanza ? R.color.normalBg : R.color.md_green_500));
            ((FButton) view).setShadowColor(PasapalabraApplication.instance.getResources().getColor(alcanza ? R.color.normalShadow : R.color.md_green_800));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                repaint(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
