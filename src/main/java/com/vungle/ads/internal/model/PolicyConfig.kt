package com.vungle.ads.internal.model

/** One embedded-browser click policy entry of the ad's config; every field may be absent. */
data class PolicyConfig(
    val storeViewPattern: String? = null,
    val appStoreUrl: String? = null,
    val iiUrl: String? = null,
    val schemeWhitelist: List<String>? = null,
)
