package io.bidmachine.util

import android.app.Activity
import java.lang.ref.WeakReference

/** The activity the rendering SDK shows its ad over, if any (held weakly). */
object ActivityTracker {
    @JvmStatic
    @Volatile
    var currentActivity: WeakReference<Activity>? = null
}
