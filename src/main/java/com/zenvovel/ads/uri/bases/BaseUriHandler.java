/*
 * Opens a URI by asking a subclass to turn it into an Intent, then starting that Intent from the
 * given context. Subclasses supply both matches and resolveIntent.
 */
package com.zenvovel.ads.uri.bases;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenvovel.ads.extensions.IntentKt;

import java.net.URISyntaxException;

import unnamed.Checks;

public abstract class BaseUriHandler implements UriHandler {

    public abstract Intent resolveIntent(Context context, Uri uri) throws URISyntaxException;

    @Override
    public boolean tryOpen(Context context, Uri uri) throws URISyntaxException {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(uri, "uri");
        var intent = resolveIntent(context, uri);
        // A null intent means the URI could not be resolved, so nothing is launched and false is
        // returned. A URISyntaxException from resolveIntent reaches the caller.
        if (intent != null) return IntentKt.startActivity(intent, context);
        return false;
    }

}
