/*
 * Matches Play Store web links by host and opens them with the plain view intent from
 * ViewUriHandler. A single shared instance is exposed.
 */
package com.zenvovel.ads.uri.handlers;

import android.net.Uri;

import com.zenvovel.ads.uri.bases.ViewUriHandler;

import java.util.List;

import unnamed.ArrayUtils;
import unnamed.Checks;
import unnamed.IndexedLambda;
import unnamed.LazyHelper;
import unnamed.LazyValue;
import unnamed.ListHelper;

public final class MarketUriHandler extends ViewUriHandler {

    public static final MarketUriHandler INSTANCE = new MarketUriHandler();

    /**
     * These two hosts are the only values matches tests against.
     */
    private static final List<String> playStoreHosts = ArrayUtils.listOf(new String[]{"market.android.com", "play.google.com"});

    private static final LazyValue lazyMarketUri = LazyHelper.lazy(new IndexedLambda(0));

    private MarketUriHandler() { }

    private static Uri createMarketUri() {
        return Uri.parse("market://details");
    }

    // Accessors

    public static Uri getMarketUri() {
        return createMarketUri();
    }

    // Core Methods

    @Override
    public boolean matches(Uri uri) {
        Checks.checkNotNullParameter(uri, "uri");
        // Only the host is checked, so scheme and path are ignored and both http and https links
        // to these hosts match.
        return ListHelper.contains(playStoreHosts, uri.getHost());
    }

}
