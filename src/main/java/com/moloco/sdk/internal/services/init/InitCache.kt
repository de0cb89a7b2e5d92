package com.moloco.sdk.internal.services.init

import android.content.SharedPreferences

/** Names the cached init answer: one entry per app key. */
class InitCacheKey(private val appKey: String) {
    fun key(): String = "sdk_init_response_$appKey"
}

/** Keeps the last init answers, base64-encoded, in [sharedPreferences]. */
class InitCacheImpl(val sharedPreferences: SharedPreferences)
