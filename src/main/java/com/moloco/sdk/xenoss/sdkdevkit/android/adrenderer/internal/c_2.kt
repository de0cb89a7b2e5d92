package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.internal.publisher.k1_2

/** A renderer's show-listener holder: the listener is told ([k1_2.c]) when the ad is shown. */
class c_2 {
    @JvmField var adShowListener: k1_2? = null
}
