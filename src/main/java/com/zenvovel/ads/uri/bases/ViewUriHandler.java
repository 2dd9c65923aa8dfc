/*
 * Resolves any URI into a plain ACTION_VIEW intent carrying that URI as data, so subclasses only
 * decide which URIs match.
 */
package com.zenvovel.ads.uri.bases;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import unnamed.Checks;

public abstract class ViewUriHandler extends BaseUriHandler {

    @Override
    public Intent resolveIntent(Context context, Uri uri) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(uri, "uri");
        // NEW_TASK allows launching from a non-Activity context, and setFlags replaces any
        // existing flags.
        return new Intent(Intent.ACTION_VIEW)
                .setData(uri)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

}
