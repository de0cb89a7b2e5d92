package io.bidmachine

/** The SDK's ad formats. */
enum class AdsType { Banner, Interstitial, Rewarded, Native }
