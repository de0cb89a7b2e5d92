package com.unity3d.ads.core.data.datasource

import android.app.Activity

/** The activity in front, as the SDK tracks it; null when none is. */
fun interface CurrentActivityDataSource {
    fun getCurrentActivity(): Activity?
}
