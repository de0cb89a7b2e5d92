package com.moloco.sdk.internal.publisher

import com.moloco.sdk.publisher.MolocoAd

/** A full-screen ad's show listener as the SDK's inner parts call it: clicks, hide, and played through ([c]). */
interface a_2 {
    fun onAdClicked(molocoAd: MolocoAd)
    fun onAdHidden(molocoAd: MolocoAd)
    fun c(molocoAd: MolocoAd, s: String?)
}
