package com.vungle.ads.internal.model

/** Device identity sent with SDK requests; limitAdTracking 1 means the user limited ad tracking. */
data class DeviceInfo(
    val os: String,
    val limitAdTracking: Int? = null,
    val ifa: String? = null,
    val appSetInfo: AppSetInfo? = null,
)

/** Google ids of the app's install: advertising id and app-set id with its scope. */
data class AppSetInfo(
    val gaid: String? = null,
    val appSetId: String? = null,
    val appSetIdScope: Int? = null,
)
