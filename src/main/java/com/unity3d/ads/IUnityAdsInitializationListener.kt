package com.unity3d.ads

/** The game's listener for the end of the SDK's initialization. */
interface IUnityAdsInitializationListener {
    fun onInitializationComplete()
}
