/*
 * Routes every OkHttp log line, including full request and response bodies, to the SDK's verbose
 * log.
 */
package com.zenvovel.ads.network.http

import com.zenvovel.ads.ZenvovelLog
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

internal val loggingInterceptor: Interceptor = HttpLoggingInterceptor {
    ZenvovelLog.v(it)
}.setLevel(HttpLoggingInterceptor.Level.BODY)
