package com.moloco.sdk.publisher

/** An ad that loads from a bid response. */
interface AdLoad {
    val isLoaded: Boolean

    fun load(bidResponseJson: String, listener: Listener?)

    interface Listener {
        fun onAdLoadSuccess(molocoAd: MolocoAd)
        fun onAdLoadFailed(molocoAdError: MolocoAdError)
    }
}

/** Show events of an ad. */
interface AdShowListener {
    fun onAdShowSuccess(molocoAd: MolocoAd)
    fun onAdShowFailed(molocoAdError: MolocoAdError)
    fun onAdHidden(molocoAd: MolocoAd)
    fun onAdClicked(molocoAd: MolocoAd)
}

interface InterstitialAdShowListener : AdShowListener

interface BannerAdShowListener : AdShowListener

/** A full-screen ad: loads, shows once, then is destroyed. */
interface InterstitialAd : AdLoad {
    fun show(listener: InterstitialAdShowListener?)
    fun destroy()
}

/** A native ad: loaded assets the app lays out itself. */
interface NativeAd : AdLoad {
    fun destroy()
}

enum class AdFormatType { BANNER, INTERSTITIAL, REWARDED, NATIVE }

/** The mediation that initialises the SDK. */
data class MediationInfo(val name: String)
