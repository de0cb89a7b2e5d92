package com.moloco.sdk.internal.unity_bridge

/** The game engine's load callback (a script-side proxy), told per ad unit. */
interface MolocoUnityLoadCallback {
    fun onAdLoadSuccess(adUnitId: String)
    fun onAdLoadFailed(adUnitId: String, error: String)
}

/** The game engine's show callback (a script-side proxy), told per ad unit. */
interface MolocoUnityShowCallback {
    fun onAdShowSuccess(adUnitId: String)
    fun onAdShowFailed(adUnitId: String, error: String)
    fun onAdHidden(adUnitId: String)
    fun onAdClicked(adUnitId: String)
}
