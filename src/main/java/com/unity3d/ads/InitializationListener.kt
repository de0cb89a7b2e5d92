package com.unity3d.ads

/** The SDK's own listener for the end of its initialization. */
fun interface InitializationListener {
    fun onInitializationComplete()
}
