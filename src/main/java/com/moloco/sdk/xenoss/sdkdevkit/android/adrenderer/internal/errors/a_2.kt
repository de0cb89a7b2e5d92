package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

/** Why a renderer ad failed to load. */
enum class a_2 {
    VAST_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR,
    MRAID_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR,
    STATIC_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR
}
