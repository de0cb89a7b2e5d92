package com.unity3d.ads.adplayer

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Service that runs while an ad is being shown.
 *
 * Its only purpose is to receive [onTaskRemoved], which fires when the user
 * swipes/clears the app task, and record it for the current show.
 */
class AdTaskRemovalDetectionService : Service() {

    /**
     * Binding is not supported; the service is only started and stopped.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        markTaskRemoved()
        stopSelf()
    }

    /**
     * Each start re-arms the flag, so a removal from an earlier show is not reported for this one.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        arm()
        // Not recreated after its process is killed.
        return START_NOT_STICKY
    }

    companion object {
        /**
         * Kept in the companion so the flag outlives the service instance after stopSelf and can
         * still be read through consumeTaskRemoved.
         */
        private val taskRemovedDuringShow = AtomicBoolean(false)

        /** Starts the service for the given show. No-op (never throws) on failure. */
        fun start(context: Context) {
            // startService can throw, for example when the app may not start background services.
            // Such failures are swallowed.
            runCatching { context.startService(Intent(context, AdTaskRemovalDetectionService::class.java)) }
        }

        /** Stops the service once the show has ended. No-op (never throws) on failure. */
        fun stop(context: Context) {
            runCatching { context.stopService(Intent(context, AdTaskRemovalDetectionService::class.java)) }
        }

        /** Clears the task-removed flag at the start of a show. */
        fun arm() = taskRemovedDuringShow.set(false)

        /** Records that the app task was removed. */
        fun markTaskRemoved() = taskRemovedDuringShow.set(true)

        /**
         * Returns whether the task was removed since the last [arm] call, then resets the flag to prevent double-reporting.
         */
        fun consumeTaskRemoved(): Boolean = taskRemovedDuringShow.getAndSet(false)
    }
}
