/*
 * Fills a base ad request with the AdSettings asset key and values from IdentifierManager, and
 * create runs initialize on a fresh request.
 */
package com.zenvovel.ads.api.factories

import android.content.Context

import com.zenvovel.ads.AdSettings
import com.zenvovel.ads.identifier.IdentifierManager

object BaseRequestFactory {

    suspend fun initialize(request: com.zenvovel.ads.api.requests.a, context: Context) {
        // fetch suspends, and a null result passes null to both of the last two calls.
        val id = IdentifierManager.fetch(context)
        request.a(AdSettings.requireAssetKey(context))
        request.b(com.zenvovel.ads.identifier.a.a(context))
        request.c(id?.id)
        request.a(id?.type)
    }

    suspend fun create(
        context: Context,
    ): com.zenvovel.ads.api.requests.a {
        return com.zenvovel.ads.api.requests.a().apply { initialize(this, context) }
    }

}
