/*
 * Lazily builds one shared OkHttp client backed by a disk cache and runs requests through it,
 * turning every failure into null. Callers build a Request with buildRequest, then pass it to
 * cache, fetchStream or fetchBytes. Each of these goes through the private fetch, which gets the
 * client under a lock and delegates to the OkHttpClient.fetch extension.
 */
package com.zenvovel.ads.network.http

import android.content.Context
import com.zenvovel.ads.cache.utils.CacheUtils
import com.zenvovel.ads.okhttp.OkHttpFactory
import com.zenvovel.ads.okhttp.extensions.consume
import com.zenvovel.ads.okhttp.extensions.fetch
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

internal object HttpClient {

    private var sharedClient: OkHttpClient? = null

    /**
     * Synchronized so concurrent first calls create only one client and one cache; the application
     * context keeps the singleton from holding a short-lived Activity.
     */
    @Synchronized
    private fun getClient(context: Context): OkHttpClient {
        return sharedClient ?: createClient(context.applicationContext).also {
            sharedClient = it
        }
    }

    private fun createClient(context: Context): OkHttpClient {
        val cache = createCache(context)
        return OkHttpFactory.create {
            cache(cache)
        }
    }

    private fun createCache(context: Context): Cache {
        val directory = CacheUtils.getCacheDir(context)
        val size = CacheUtils.getCacheSize(directory)
        return Cache(directory, size)
    }

    /* PUBLIC API */

    fun buildRequest(
        url: String?,
        configure: (Request.Builder.() -> Unit)? = null,
    ): Request? {
        if (url == null) return null

        return runCatching {
            // This return leaves buildRequest itself, since runCatching is inline; an invalid URL
            // instead makes url() throw, which runCatching turns into null.
            if (url.isEmpty()) return null

            val builder = Request.Builder().apply {
                url(url)
                configure?.invoke(this)
            }

            builder.build()
        }.getOrNull()
    }

    suspend fun cache(context: Context, url: String): Boolean {
        val request = buildRequest(url) ?: return false
        // True only when the request ran and the consume callback produced a non-null value; a
        // null URL or any failure gives false.
        return fetch(context, request, ResponseBody::consume) != null
    }

    suspend fun fetchStream(
        context: Context,
        request: Request
    ) = fetch(context, request) { it.byteStream() }

    suspend fun fetchBytes(
        context: Context,
        request: Request
    ) = fetch(context, request) { it.bytes() }

    /* INTERNAL */

    private suspend fun <T> fetch(
        context: Context,
        request: Request,
        callback: (ResponseBody) -> T?
    ): T? = runCatching {
        // Any exception from creating the client or the call is swallowed here as null.
        getClient(context)
            .fetch(request, callback)
    }.getOrNull()

}
