package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject
import kotlin.time.TimeMark

/** What a load attempt knows so far: the ad object once it exists, and when the load started. */
class LoadContext(
    val adObject: AdObject? = null,
    val startTime: TimeMark? = null,
)
