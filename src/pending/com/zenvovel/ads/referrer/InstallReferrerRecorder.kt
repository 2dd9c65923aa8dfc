/*
 * Sends the install referrer to the SDK's API once per install, tracked by the
 * "installReferrerRecorded" preference flag. scheduleRecord defers to ZenvovelSdk.wait, and
 * tryRecord then checks initialization and the flag. recordAsync does the network work on a lazily
 * created scope whose handler logs any failure.
 */
package com.zenvovel.ads.referrer

import android.content.Context
import androidx.core.content.edit
import com.zenvovel.ads.ZenvovelLog
import com.zenvovel.ads.ZenvovelSdk
import com.zenvovel.ads.api.factories.DataRequestFactory
import com.zenvovel.ads.api.getApiService
import com.zenvovel.ads.common.Preferences
import com.zenvovel.ads.internal.extensions.requireInitialized
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import unnamed.ScopeFactory

internal object InstallReferrerRecorder {

    private val scope by lazy { ScopeFactory.create() }

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        ZenvovelLog.d("Failed to record install referrer", throwable)
    }

    fun scheduleRecord(context: Context) {
        // tryRecord fails unless the SDK is initialized, so it runs through ZenvovelSdk.wait.
        ZenvovelSdk.wait {
            tryRecord(context)
        }
    }

    fun hasTracked(context: Context) =
        Preferences.get(context).getBoolean("installReferrerRecorded", false)

    /**
     * The flag is written only after sendDataSuspend returns, so a failed upload or missing
     * referrer leaves it false and a later call can retry.
     */
    private fun recordAsync(context: Context) = scope.launch(exceptionHandler) {
        val request = DataRequestFactory.create(context, cached = false)
        val referrer = request.data?.referrer

        // This throws inside the coroutine, where exceptionHandler logs it instead of crashing.
        require(referrer != null) {
            "Install referrer is not available"
        }

        getApiService().sendDataSuspend(request)

        Preferences.get(context).edit {
            putBoolean("installReferrerRecorded", true)
        }
    }

    /**
     * True means only that the checks passed and the upload coroutine was launched, not that the
     * upload succeeded.
     */
    fun tryRecord(context: Context): Boolean = runCatching<Unit> {
        ZenvovelSdk.requireInitialized()
        require(!hasTracked(context))

        recordAsync(context)
    }.getOrNull() != null

}
