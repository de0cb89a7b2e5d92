/*
 * Holds the four strings an ad viewer needs to load an ad.
 */
package com.unity3d.ads.core.data.model

data class AdViewerLoadData(
    val webViewUrl: String,
    val adData: String,
    val impressionConfiguration: String,
    val adDataRefreshToken: String,
)
