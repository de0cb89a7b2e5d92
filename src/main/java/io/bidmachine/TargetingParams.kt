package io.bidmachine

import android.location.Location

/** Targeting the app sets for its requests. */
class TargetingParams {
    /** The user's place as the app gives it. */
    class Data(@JvmField val city: String?, @JvmField val zip: String?, @JvmField val deviceLocation: Location?)
}
