package io.bidmachine.rendering

import android.content.Context

/** The rendering SDK's set-up: its environment (b, with the app context a) and network request builder (c). */
object b_2 {
    class Environment(@JvmField val a: Context)

    @JvmField
    var b: Environment? = null

    @JvmField
    var c: Any? = null

    /** The set-up itself. */
    @JvmField
    val a = this

    /** The environment of the given app context. */
    @JvmStatic
    fun a(context: android.content.Context): Environment = Environment(context)
}
