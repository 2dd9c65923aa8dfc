// Stands in for the Zenvovel ads SDK's Uri extensions: whether a link has the given scheme.
package com.zenvovel.ads.internal.extensions;

import android.net.Uri;

public final class UriExtensions {
    private UriExtensions() {
    }

    public static boolean hasScheme(Uri uri, String scheme) {
        return scheme.equalsIgnoreCase(uri.getScheme());
    }
}
