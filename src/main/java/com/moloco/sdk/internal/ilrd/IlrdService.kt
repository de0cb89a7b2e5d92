package com.moloco.sdk.internal.ilrd

import android.content.Context

/** Impression-level revenue data: the revenue of each shown ad, kept per ad unit for the app to read. */
class IlrdService(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("moloco_ilrd", Context.MODE_PRIVATE)

    fun onImpression(adUnitId: String, revenueUsd: Double) {
        prefs.edit().putFloat(adUnitId, (prefs.getFloat(adUnitId, 0f) + revenueUsd).toFloat()).apply()
    }

    fun put(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun revenue(adUnitId: String): Double = prefs.getFloat(adUnitId, 0f).toDouble()
}
