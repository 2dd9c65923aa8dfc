package com.zenvovel.ads.admob

import com.zenvovel.ads.AdError

object ZenvovelCommon {

    // Maps a Zenvovel ad error to the numeric error code reported to the mediation layer
    fun getErrorCode(error: AdError): Int = when (error) {
        AdError.INVALID_PARAMS -> 1
        AdError.NO_FILL -> 3
        // Network and server failures both report code 2; unlisted errors report 0.
        AdError.NO_NETWORK -> 2
        AdError.SERVER_ERROR -> 2
        else -> 0
    }
}
