/*
 * Bundles the patterns, strings and allowed schemes that UrlUtils.classifyUrl reads when deciding
 * where a navigation goes.
 */
package com.vungle.ads.internal.embeddedbrowser

internal data class EmbeddedBrowserPolicy(
    val storeViewPattern: Regex?,
    val iiUrl: String?,
    val storeViewPatternInvalid: String?,
    val schemeWhitelist: Set<String>,
    val appStoreUrlPattern: Regex?,
)
