package io.bidmachine

import android.content.Context

/** The advertising id data last read ([d]) and the id a request sends. */
object b0_2 {
    class AdvertisingData(@JvmField val id: String?, @JvmField val isLimitAdTrackingEnabled: Boolean)

    @JvmField
    var d: AdvertisingData? = null

    @JvmStatic
    fun a(context: Context): String? = d?.id
}
