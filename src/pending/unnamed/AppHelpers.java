package unnamed;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.View;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;

import info.hoang8f.widget.FButton;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AppHelpers {

    public static WeakReference contextRef;
    public static Context context;
    public static Application application;

    public static final NamedMarker NO_OWNER = new NamedMarker("NO_OWNER", 1);

    public static SuspendLock createDefaultLock() {
        return new SuspendLock(false);
    }

    public abstract void onUpdate(UpdateSource source);

    public abstract void onApply(ApplyTarget target);

    /**
     * The upgrade button's tag must hold an Integer cost. When coins cover it, the button gets the
     * upgrade colours and the ad button is hidden. Otherwise the ad button shows, so 30 coins
     * against a cost of 50 shows it.
     */
    public static void updateDialogButtons(AlertDialog dialog) {
        FButton upgradeFButton = dialog.findViewById(R.id.message_options_public);
        FButton watchAdFButton = dialog.findViewById(R.id.revisar_con_videos_public);

        int coins = PreferencesStore.getCoins().intValue();
        int upgradeCost = ((Integer) upgradeFButton.getTag()).intValue();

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

    /**
     * The counter is refreshed before it is read. A count of zero or below yields the shared EMPTY
     * holder instead of the builder.
     */
    public static CountedHolder unlessEmpty(CountedHolder builder) {
        Counter counter = builder.counter;
        counter.update();
        if (counter.count > 0) {
            return builder;
        }
        return CountedHolder.EMPTY;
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

    // Characters from '~' upward have no entry in the lookup table.
    public static final byte tokenClassOf(char c) {
        if (c < '~') {
            return JsonCharTables.tokenClasses[c];
        }
        return 0;
    }

    /**
     * Turns an sRGB channel from 0..255 into linear luminance from 0 to 100. For example, 255
     * gives 100, and 10 gives 10/255 = 0.0392, which is at most 0.04045, so it is divided by 12.92
     * and gives about 0.30.
     */
    public static float channelToLuminance(int color) {
        float normalized = (float) color / 255.0f;
        float linear = normalized <= 0.04045f
                ? normalized / 12.92f
                : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f);
        return linear * 100.0f;
    }

    /**
     * The thread context is restored in finally, so it is reset even when the block throws.
     */
    public static final Object executeInContext(CoroutineContext coroutineContext, Object oldValue, Object newValue, Function2 block, Continuation continuation) {
        Object coroutine;
        Object updatedContext = CoroutineSupport.updateThreadContext(coroutineContext, newValue);
        try {
            FrameContinuation frame = new FrameContinuation(continuation, coroutineContext);
            if (!CoroutineTypes.canInvokeDirectly(block)) {
                coroutine = CoroutineSupport.invokeWrapped(block, oldValue, frame);
            } else {
                coroutine = block.invoke(oldValue, frame);
            }
            return coroutine;
        } finally {
            CoroutineSupport.restoreThreadContext(coroutineContext, updatedContext);
        }
    }

    /**
     * Y for an L* of 50: (50+16)/116 = 0.569, cubed is 0.1842, so the result is about 18.42.
     */
    public static float getMidLuminance() {
        float midValue = 50.0f;
        double f = (midValue + 16.0) / 116.0;
        return 100.0f * (float) Math.pow(f, 3.0);
    }

    // Converts an L* lightness value to a grey ARGB color.
    public static int labToArgb(float l) {
        // Lightness below 1 or above 99 clamps to pure black or white.
        if (l < 1.0f) {
            return Color.BLACK;
        }
        if (l > 99.0f) {
            return Color.WHITE;
        }

        float fy = (l + 16.0f) / 116.0f;
        // Above L* 8 the cube is used, otherwise the linear segment l/903.2963.
        float y = l > 8.0f
                ? fy * fy * fy
                : l / 903.2963f;

        // For a grey, x and z share fy with y, so all three scale the same fraction by the white
        // point. At L* 50 this gives about (17.51, 18.42, 20.06).
        float fyCubed = fy * fy * fy;
        boolean cubedAboveEpsilon = fyCubed > 0.008856452f;
        float fx = cubedAboveEpsilon ? fyCubed : (fy * 116.0f - 16.0f) / 903.2963f;
        float fz = !cubedAboveEpsilon ? (fy * 116.0f - 16.0f) / 903.2963f : fyCubed;

        float[] whitePoint = AppHelpers.whitePoint;
        return ColorSpaces.xyzToArgb(fx * whitePoint[0], y * whitePoint[1], fz * whitePoint[2]);
    }

    /**
     * A cached holder is reused only while it wraps an equal database. Otherwise a new holder
     * replaces it in refHolder.
     */
    public static DatabaseHolder getOrCreateDatabaseHolder(DelegateHolder refHolder, SQLiteDatabase db) {
        DatabaseHolder holder = (DatabaseHolder) refHolder.holder;
        if (holder != null) {
            if (holder.database.equals(db)) {
                return holder;
            }
        }
        DatabaseHolder newHolder = new DatabaseHolder(db);
        refHolder.holder = newHolder;
        return newHolder;
    }

    /**
     * For "settings" this gives <filesDir>/datastore/settings.preferences_pb under the application
     * context.
     */
    public static final File getDataStoreFile(Context context, String storeName) {
        String fileName = storeName.concat(".preferences_pb");
        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
    }

    /**
     * No items returns the shared empty set and one item a singleton. More items go into a
     * LinkedHashSet that keeps insertion order and drops duplicates.
     */
    public static Set createSet(Object... items) {
        int length = items.length;
        if (length != 0) {
            if (length != 1) {
                LinkedHashSet set = new LinkedHashSet<>(Capacities.forSize(items.length));
                ArrayHelpers.addAllTo(items, set);
                return set;
            }
            Set set = Collections.singleton(items[0]);
            return set;
        }
        return EmptySets.EMPTY;
    }

    /**
     * Turns a token class code into text for error messages. Any code not listed reads "valid
     * token".
     */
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
        return "valid token";
    }

    /**
     * Throws only when condition is false, with value formatted into message.
     */
    public static void ensure(Object value, String message, boolean condition) {
        if (!condition) {
            throw new FailedCheckException(Messages.format(message, value));
        }
    }
}
