/*
 * Fills a data ad request. create builds a new one and calls initialize, which first runs
 * BaseRequestFactory.initialize on it. initialize then makes a fixed sequence of further calls
 * with values drawn from the context, the consent state and the optional location. Both functions
 * suspend because the base step suspends while fetching an identifier.
 */
package com.zenvovel.ads.api.factories

import android.content.Context
import android.location.Location

import com.zenvovel.ads.consent.ConsentManager

object DataRequestFactory {

    suspend fun initialize(
        request: com.zenvovel.ads.api.requests.b,
        context: Context,
        location: Location?,
        withConsent: Boolean
    ) {
        BaseRequestFactory.initialize(request, context)
        request.a(a.a(context))
        request.a(c.a(context))
        request.a(h.a(context))
        request.a(ConsentManager.get(context))
        request.a(j.a(context))
        request.a(k.a(context))
        request.a(
            r.a(
                context,
                location,
                true
            )
        )
        request.a(m.a())
        request.a(n.a(context))
        request.a(q.a(context))

        // When withConsent is false, this call receives null instead of a value.
        request.a(if (withConsent) p.a(context) else null)
    }

    suspend fun create(
        context: Context,
        location: Location? = null,
        consent: Boolean = true
    ): com.zenvovel.ads.api.requests.b {
        return com.zenvovel.ads.api.requests.b().apply {
            initialize(this, context, location, consent)
        }
    }

}
