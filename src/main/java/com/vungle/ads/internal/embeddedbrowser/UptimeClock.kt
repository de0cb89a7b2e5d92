package com.vungle.ads.internal.embeddedbrowser

import android.os.SystemClock

// Uptime clock in milliseconds.
internal object UptimeClock : () -> Long {
    /**
     * Uptime does not count deep sleep, so durations measured with it leave out time the device
     * slept.
     */
    override fun invoke(): Long = SystemClock.uptimeMillis()
}
