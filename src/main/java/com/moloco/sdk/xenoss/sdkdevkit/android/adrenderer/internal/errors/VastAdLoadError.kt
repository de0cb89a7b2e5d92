package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

/** Why a VAST ad load failed. */
enum class VastAdLoadError : AdLoadError {
    VAST_AD_LOAD_ERROR,
    VAST_AD_LOAD_INTERNAL_TIMEOUT_ERROR,
}
