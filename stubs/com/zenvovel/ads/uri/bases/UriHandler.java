// Stands in for the Zenvovel ads SDK's UriHandler: a handler that says whether it takes a link and opens it.
package com.zenvovel.ads.uri.bases;

import android.content.Context;
import android.net.Uri;

import java.net.URISyntaxException;

public interface UriHandler {
    boolean matches(Uri uri);

    boolean tryOpen(Context context, Uri uri) throws URISyntaxException;
}
