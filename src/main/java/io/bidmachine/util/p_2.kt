package io.bidmachine.util

import android.os.Handler
import android.os.Looper

/** Main-thread helpers: a posts a task to the main thread (runs it at once there). */
object p_2 {
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun a(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else main.post(task)
    }
}
