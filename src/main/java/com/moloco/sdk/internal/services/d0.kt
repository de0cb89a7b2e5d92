package com.moloco.sdk.internal.services

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model.a_2

/** Sends a static render request: url, form, assets, dispatchers. */
fun interface d0 {
    suspend fun a(url: String, form: a_2, assets: Any?, dispatchers: Any?)
}
