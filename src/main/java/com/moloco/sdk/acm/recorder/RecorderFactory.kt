package com.moloco.sdk.acm.recorder

/** Hands out the process-wide MetricsRecorder. */
class RecorderFactory {
    companion object {
        private val recorder = MetricsRecorder()

        @JvmStatic
        fun getRecorder(): MetricsRecorder = recorder
    }
}
