package io.bidmachine

/** The SDK's ad formats. getName is the format's key in per-format settings (lower case). */
enum class AdsType {
    Banner, Interstitial, Rewarded, Native;

    fun getName(): String = name.lowercase()
}
