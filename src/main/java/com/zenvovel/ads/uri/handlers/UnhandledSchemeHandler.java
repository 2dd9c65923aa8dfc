/*
 * Catch-all handler that opens any URI whose scheme is present but absent from the known-scheme
 * list, using the generic view intent.
 */
package com.zenvovel.ads.uri.handlers;

import android.net.Uri;

import com.zenvovel.ads.internal.extensions.UriExtensions;
import com.zenvovel.ads.uri.bases.ViewUriHandler;

import unnamed.Checks;
import unnamed.ListHelper;

public final class UnhandledSchemeHandler extends ViewUriHandler {

    public static final UnhandledSchemeHandler INSTANCE = new UnhandledSchemeHandler();

    private UnhandledSchemeHandler() { }

    @Override
    public boolean matches(Uri uri) {
        Checks.checkNotNullParameter(uri, "uri");
        String scheme = uri.getScheme();
        // A relative reference such as "foo/bar" has a null scheme and is rejected, as is an empty
        // scheme.
        return !(scheme == null || scheme.length() == 0) && !ListHelper.contains(UriExtensions.getKnownSchemes(), uri.getScheme());
    }

}
