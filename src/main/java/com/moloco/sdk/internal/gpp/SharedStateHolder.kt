package com.moloco.sdk.internal.gpp

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.moloco.sdk.acm.MetricEvent
import com.moloco.sdk.acm.recorder.RecorderFactory

/**
 * The consent state of the app's default preferences (where CMPs store the IAB keys): it watches
 * them and, when the stored values change, decodes them again and records the metric
 * gpp_decode_result. The SDK runs this job through [d_2]'s GPP role ([instance]); this small
 * form keeps the same rules.
 */
class SharedStateHolder {
    private var preferences: SharedPreferences? = null
    private var snapshot: CmpPrivacySnapshot? = null
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == null || key in CmpPrivacySnapshot.SUPPORTED_KEYS) logDecodedResult()
    }

    /** The last decision, null before the first decode. */
    @Volatile
    @get:JvmName("getDecision")
    internal var decision: GppDecision? = null
        private set

    /** Starts watching the default preferences of [context] and decodes them once. */
    fun attach(context: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        synchronized(this) {
            if (preferences === prefs) return
            preferences?.unregisterOnSharedPreferenceChangeListener(listener)
            preferences = prefs
            snapshot = null
            prefs.registerOnSharedPreferenceChangeListener(listener)
        }
        logDecodedResult()
    }

    /** Decodes the stored values if they changed since the last decode; records the result. */
    fun logDecodedResult() {
        val result = synchronized(this) {
            val prefs = preferences ?: return
            val state = readSnapshot(prefs)
            if (state == snapshot) return
            snapshot = state
            state.evaluate().also { decision = it }.result
        }
        // A failing recorder never reaches the caller.
        runCatching { RecorderFactory.getRecorder().record(MetricEvent("gpp_decode_result").addAttribute("result", result)) }
    }

    companion object {
        /** The SDK's consent state: the GPP role of [d_2] (its fullest form), attached at init. */
        @JvmField
        val instance = d_2(0.toByte(), 0)

        /** The IAB values as stored; a value of the wrong type or a bad section ID list marks it malformed. */
        internal fun readSnapshot(prefs: SharedPreferences): CmpPrivacySnapshot =
            try {
                val sids = prefs.getString("IABGPP_GppSID", null)
                    ?.split('_')?.filter { it.isNotBlank() }?.map { it.trim().toInt() }.orEmpty()
                CmpPrivacySnapshot(prefs.getString("IABGPP_HDR_GppString", null), sids, prefs.getString("IABUSPrivacy_String", null), false)
            } catch (e: RuntimeException) {
                CmpPrivacySnapshot(null, emptyList(), null, true)
            }
    }
}
