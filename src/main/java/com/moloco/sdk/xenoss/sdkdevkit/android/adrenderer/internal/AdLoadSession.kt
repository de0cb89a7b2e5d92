package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import java.util.Timer
import kotlin.concurrent.schedule

/** One ad load: its optional timeout timer and whether it loaded or timed out. */
class AdLoadSession(withTimer: Boolean) {
    @JvmField var loaded = false
    @JvmField var timedOut = false
    private val timer: LoadTimer? = if (withTimer) LoadTimer() else null

    /** Runs a task once after a delay. */
    class LoadTimer {
        fun schedule(delayMs: Long, task: Runnable) {
            Timer(true).schedule(delayMs) { task.run() }
        }
    }

    companion object {
        @JvmStatic
        fun getLoadTimer(session: AdLoadSession): LoadTimer? = session.timer
    }
}
