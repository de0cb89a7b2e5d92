package com.vungle.ads.internal.ui

/** Told whether a click's deep link opened an app. */
fun interface CustomTabReport {
    fun onDeeplinkResult(opened: Boolean)
}
