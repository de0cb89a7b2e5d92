package io.bidmachine.rendering

import android.content.Context

/** Holds the application context the rendering SDK runs with ([a]), once an ad has been set up. */
class RenderingHolder private constructor(@JvmField val a: Context) {
    companion object {
        @Volatile
        private var instance: RenderingHolder? = null

        @JvmStatic
        fun getInstance(): RenderingHolder? = instance

        @JvmStatic
        fun init(context: Context) {
            if (instance == null) instance = RenderingHolder(context.applicationContext)
        }
    }
}
