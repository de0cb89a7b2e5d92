package io.bidmachine

import android.location.Location

/** Gives the device's last known location, or null. */
fun interface a1_2 {
    fun invoke(): Location?
}
