// Stands in for the Zenvovel ads SDK's Uri extensions: whether a link has the given scheme, and the
// schemes the SDK handles itself (its list is not in the tree: these are the ones its handlers in the
// tree name, "intent" and the store's "market", and the web's).
package com.zenvovel.ads.internal.extensions;

import android.net.Uri;

import java.util.List;

public final class UriExtensions {
    private UriExtensions() {
    }

    public static boolean hasScheme(Uri uri, String scheme) {
        return scheme.equalsIgnoreCase(uri.getScheme());
    }

    public static List<String> getKnownSchemes() {
        return List.of("http", "https", "intent", "market");
    }
}
