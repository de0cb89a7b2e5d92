package com.moloco.sdk.internal.error.crash

/**
 * The process-wide uncaught-exception handler the SDK puts in front of the app's: it lets the
 * crash handler's reporter see the crash, then hands it on to the handler that was there before.
 */
class CrashExceptionHandler(private val handler: CrashHandler) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        try {
            handler.reporter.report(thread, error)
        } finally {
            handler.uncaughtHandler?.uncaughtException(thread, error)
        }
    }

    companion object {
        /**
         * Installs the SDK's handler once; the app's previous handler is kept in the crash handler.
         * The install is the shrunk build's `androidx.room.c_2` role 4 (it does not suspend).
         */
        @JvmStatic
        fun install(handler: CrashHandler) {
            kotlinx.coroutines.runBlocking { androidx.room.c_2(handler, 4).invoke(null) }
        }
    }
}
