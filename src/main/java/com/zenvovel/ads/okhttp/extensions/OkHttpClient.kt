/*
 * Runs a request as a suspending call and maps its body through an optional callback; an
 * exception, a missing body or no callback all give null.
 */
package com.zenvovel.ads.okhttp.extensions

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

suspend fun <T> OkHttpClient.fetch(
    request: Request,
    callback: ((ResponseBody) -> T)? = null
): T? = runCatching {
    newCall(request).await()?.body?.let {
        callback?.invoke(it)
    }
}.getOrNull()
