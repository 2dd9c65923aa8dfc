// Stands in for the Zenvovel ads SDK's obfuscated renderer helper (renderers.utils.a), whose three
// fullscreen callbacks UtilsDispatcher runs. No ad is rendered here, so each ends at once with
// Kotlin's Unit, the value a callback without a result gives.
package com.zenvovel.ads.renderers.utils;

import kotlin.Unit;

public class a {
    public static Object d(a owner) {
        return Unit.INSTANCE;
    }

    public static Object e(a owner) {
        return Unit.INSTANCE;
    }

    public static Object f(a owner) {
        return Unit.INSTANCE;
    }
}
