/*
 * Obtains the Play install referrer once and persists it as JSON in the SDK preferences under
 * "installReferrer", so later calls read the stored copy instead of querying the store again.
 * fetchAsync hands loadOrFetch to the inherited fetchAsync and, when a referrer comes back, asks
 * InstallReferrerRecorder to send it. The referrer client is created on first need and kept in a
 * lateinit field for reuse.
 */
package com.zenvovel.ads.referrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.zenvovel.ads.common.Preferences
import com.zenvovel.ads.internal.extensions.putObject
import com.zenvovel.ads.referrer.extensions.use
import com.zenvovel.ads.referrer.factories.InstallReferrerFactory
import com.zenvovel.ads.referrer.models.InstallReferrer
import com.zenvovel.ads.utils.AsyncManager
import com.zenvovel.ads.utils.JsonUtils
import unnamed.PlayInstallReferrerClient
import unnamed.TypeTokens

/**
 * Utility class to handle the installation referrer information
 * from the Play Store.
 */
internal object InstallReferrerManager
    : AsyncManager<InstallReferrer>() {

    //region Properties

    private lateinit var installReferrerClient: InstallReferrerClient

    //endregion

    private fun createClient(context: Context?) = PlayInstallReferrerClient(
        context ?: throw IllegalArgumentException("Please provide a valid Context.")
    )

    private fun getClient(context: Context): InstallReferrerClient {
        return if (this::installReferrerClient.isInitialized) installReferrerClient
        else createClient(context).also { installReferrerClient = it }
    }

    private class ReferrerTypeToken : TypeTokens<InstallReferrer>()

    // Malformed stored JSON or a missing key both yield null.
    fun loadStored(context: Context): InstallReferrer? {
        val preferences = Preferences.get(context)
        return runCatching {
            preferences.getString("installReferrer", null)?.let {
                JsonUtils.fromJson<InstallReferrer>(it, ReferrerTypeToken().type)
            }
        }.getOrNull()
    }

    // Recording is scheduled only when a referrer was obtained, whether read from storage or
    // freshly fetched.
    fun fetchAsync(context: Context) = fetchAsync {
        loadOrFetch(context).also {
            if (it != null)
                InstallReferrerRecorder.scheduleRecord(context)
        }
    }

    fun hasReferrer(context: Context): Boolean {
        return Preferences.get(context).contains("installReferrer")
    }

    private fun storeReferrer(context: Context, referrer: InstallReferrer?) {
        Preferences.get(context).edit().run {
            putObject("installReferrer", referrer)
            apply()
        }
    }

    // A stored entry takes precedence, so the client is queried only while the key is absent; any
    // failure along either path gives null.
    private suspend fun loadOrFetch(context: Context): InstallReferrer? {
        return runCatching {
            if (hasReferrer(context)) {
                loadStored(context)
            } else {
                val client = getClient(context)
                val referrer = client.use {
                    // A failure to build the referrer gives null, and that null is still passed to
                    // storeReferrer.
                    runCatching { InstallReferrerFactory.create(installReferrer) }.getOrNull()
                }
                storeReferrer(context, referrer)
                referrer
            }
        }.getOrNull()
    }

}
