/*
 * Handles intent: URIs by parsing them into Intents and narrowing what the parsed intent can do
 * before BaseUriHandler.tryOpen launches it. A single shared instance is exposed.
 */
package com.zenvovel.ads.uri.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenvovel.ads.internal.extensions.UriExtensions;
import com.zenvovel.ads.uri.bases.BaseUriHandler;

import java.net.URISyntaxException;

import unnamed.Checks;

public final class IntentSchemeHandler extends BaseUriHandler {

    public static final IntentSchemeHandler INSTANCE = new IntentSchemeHandler();

    private IntentSchemeHandler() { }

    @Override
    public boolean matches(Uri uri) {
        Checks.checkNotNullParameter(uri, "uri");
        return UriExtensions.hasScheme(uri, "intent");
    }

    @Override
    public Intent resolveIntent(Context context, Uri uri) throws URISyntaxException {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(uri, "uri");
        // URI_INTENT_SCHEME parses the intent: form, which can carry action, package, component,
        // extras and flags. Malformed input throws URISyntaxException.
        var intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
        Checks.checkNotNullExpressionValue(intent, "parseUri(...)");
        // BROWSABLE limits resolution to activities that accept browser links. Clearing component
        // and selector stops the URI from naming an explicit target.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        // Masks out the four URI-permission grant flags so the launched activity gets no access to
        // the intent's data, while keeping every other parsed flag.
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        return intent;
    }

}
