package io.bidmachine

import android.util.Log

/** ANRs of earlier runs, as found in the process exit records: what they said and when. */
object AnrTracker {
    data class TrackedAnr(val description: String?, val sinceMs: Long, val atMs: Long)

    private val tracked = ArrayList<TrackedAnr>()

    val trackedAnrs: List<TrackedAnr> @Synchronized get() = ArrayList(tracked)

    @Synchronized
    fun trackAnr(description: String?, sinceMs: Long, atMs: Long) {
        tracked.add(TrackedAnr(description, sinceMs, atMs))
        Log.w("AnrTracker", "ANR at $atMs: $description")
    }
}
