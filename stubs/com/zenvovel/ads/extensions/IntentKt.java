// Stands in for the Zenvovel ads SDK's Intent extensions: starts an activity and says whether one took it.
package com.zenvovel.ads.extensions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public final class IntentKt {
    private IntentKt() {
    }

    public static boolean startActivity(Intent intent, Context context) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
