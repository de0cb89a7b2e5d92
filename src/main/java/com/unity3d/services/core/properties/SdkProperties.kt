package com.unity3d.services.core.properties

import com.unity3d.ads.InitializationListener

/** The SDK's initialization state: tells a waiting listener that initialization completed. */
object SdkProperties {
    @JvmStatic
    fun e(listener: InitializationListener) = listener.onInitializationComplete()
}
