package com.moloco.sdk.internal.publisher

import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.MolocoAd

/** A full-screen ad's show listener that is also told when the ad has played through ([c]). */
interface a_2 : AdShowListener {
    fun c(molocoAd: MolocoAd, extra: Any?)
}
