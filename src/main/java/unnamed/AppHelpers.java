/*
 * Static helpers used across the app. They recolor an upgrade dialog's buttons from the player's
 * coin balance, hold color-math constants and a luminance conversion, build the path of a
 * preferences data-store file, and describe parser token codes. The methods share no state and
 * need no call order. updateDialogButtons reads the coin count from PreferencesStore and its
 * colors from the application instance.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;

import info.hoang8f.widget.FButton;

import java.io.File;
import java.lang.ref.WeakReference;

public abstract class AppHelpers {

    public static WeakReference contextRef;
    public static Context context;
    public static Application application;

    /**
     * The dialog must already contain both buttons, and the upgrade button's tag must hold its
     * cost as an Integer, or the lookups and unboxing below fail. With 10 coins and a cost of 15,
     * the upgrade button gets the downgrade colors and the watch-ad button is shown.
     */
    public static void updateDialogButtons(AlertDialog dialog) {
        FButton upgradeFButton = dialog.findViewById(R.id.message_options_public);
        FButton watchAdFButton = dialog.findViewById(R.id.revisar_con_videos_public);

        int coins = PreferencesStore.getCoins().intValue();
        int upgradeCost = ((Integer) upgradeFButton.getTag()).intValue();

        // Equal counts as affordable, so the ad option is hidden as soon as coins reach the cost.
        if (coins >= upgradeCost) {
            upgradeFButton.setButtonColor(ContextCompat.getColor(PasapalabraApplication.instance, R.color.upgrade_button_color));
            upgradeFButton.setShadowColor(ContextCompat.getColor(PasapalabraApplication.instance, R.color.upgrade_button_shadow));
            watchAdFButton.setVisibility(View.GONE);
        } else {
            upgradeFButton.setButtonColor(ContextCompat.getColor(PasapalabraApplication.instance, R.color.downgrade_button_color));
            upgradeFButton.setShadowColor(ContextCompat.getColor(PasapalabraApplication.instance, R.color.downgrade_button_shadow));
            watchAdFButton.setVisibility(View.VISIBLE);
        }
    }

    public static final float[][] srgbToXyzMatrix = {
        {0.41233894F, 0.35762063F, 0.18051042F},
        {0.2126F, 0.7152F, 0.0722F},
        {0.01932141F, 0.11916382F, 0.9503448F}
    };

    public static final float[] whitePoint = {95.047F, 100.0F, 108.883F};

    public static final float[][] coneResponseInverse = {
        {1.8620678F, -1.0112547F, 0.14918678F},
        {0.38752654F, 0.62144744F, -0.00897398F},
        {-0.0158415F, -0.03412294F, 1.0499644F}
    };

    public static final float[][] coneResponseMatrix = {
        {0.401288F, 0.650173F, -0.051461F},
        {-0.250268F, 1.204414F, 0.045854F},
        {-0.002079F, 0.048952F, 0.953127F}
    };

    /**
     * Applies the sRGB transfer curve to one channel from 0 to 255 and scales the linear result to
     * 0 to 100. A value of 255 normalizes to 1.0 and returns 100, and 0 returns 0. Normalized
     * values at or below 0.04045 use the straight-line segment instead of the power.
     */
    public static float channelToLuminance(int color) {
        float normalized = (float) color / 255.0f;
        float linear = normalized <= 0.04045f
                ? normalized / 12.92f
                : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f);
        return linear * 100.0f;
    }

    /**
     * Inverts the CIE lightness formula for L* = 50: (50 + 16) / 116 ≈ 0.569, and cubing that
     * gives ≈ 0.1842, so the result is about 18.42 on a 0 to 100 scale.
     */
    public static float getMidLuminance() {
        float midValue = 50.0f;
        double f = (midValue + 16.0) / 116.0;
        return 100.0f * (float) Math.pow(f, 3.0);
    }

    /**
     * The file always sits under the application's files directory, so a store named "settings"
     * maps to filesDir/datastore/settings.preferences_pb.
     */
    public static final File getDataStoreFile(Context context, String storeName) {
        String fileName = storeName.concat(".preferences_pb");
        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
    }

    public static final String describeToken(byte token) {
        if (token == 1) {
            return "quotation mark '\"'";
        }
        if (token == 2) {
            return "string escape sequence '\\'";
        }
        if (token == 4) {
            return "comma ','";
        }
        if (token == 5) {
            return "colon ':'";
        }
        if (token == 6) {
            return "start of the object '{'";
        }
        if (token == 7) {
            return "end of the object '}'";
        }
        if (token == 8) {
            return "start of the array '['";
        }
        if (token == 9) {
            return "end of the array ']'";
        }
        if (token == 10) {
            return "end of the input";
        }
        if (token == 127) {
            return "invalid token";
        }
        // Any code not listed above, such as 0 or 3, falls through to this generic text.
        return "valid token";
    }
}
