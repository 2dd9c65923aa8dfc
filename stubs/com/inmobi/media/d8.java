// Stand-in for the InMobi SDK (not served here): the obfuscated helper that WeakReferenceRunnable
// hands a weak reference to. No ad is shown here, so both steps end at once.
package com.inmobi.media;

import java.lang.ref.WeakReference;

public final class d8 {
    private d8() {
    }

    public static void a(WeakReference reference) {
    }

    public static void b(WeakReference reference) {
    }
}
