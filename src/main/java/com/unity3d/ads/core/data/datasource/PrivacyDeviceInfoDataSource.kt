package com.unity3d.ads.core.data.datasource

/** Device signals gathered for privacy requests; warmUp fills its caches ahead of use. */
interface PrivacyDeviceInfoDataSource {
    suspend fun warmUp()
}
