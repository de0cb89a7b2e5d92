package io.bidmachine

import android.content.Context
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.utils.ErrorInfo

/** The SDK's init request's callback; [manager] keeps the retry state of the init request. */
class InitRequestCallback(@JvmField val manager: Manager) {
    /** Hears how init ended. */
    interface Listener {
        fun onSuccess(response: InitResponse?)
        fun onInitFailed(error: ErrorInfo?)
    }

    /** Records an event's end. */
    interface Tracker {
        fun eventFinish(type: TrackEventType, a: Any?, b: Any?, error: ErrorInfo?)
    }

    class Storage(@JvmField val context: Context)

    class Manager(
        @JvmField val queue: MutableCollection<Any?>,
        @JvmField val listener: Listener?,
        @JvmField val retryRunnable: Runnable,
        @JvmField val tracker: Tracker,
        @JvmField val storage: Storage
    ) {
        @JvmField
        var retryDelay = 0L
    }
}
