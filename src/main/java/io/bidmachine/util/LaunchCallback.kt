package io.bidmachine.util

import android.content.Context
import android.content.Intent

/** Starts the intent a click resolved to from [context]; SUCCESS once started, FAILURE if none can, handed on to [next]. */
open class LaunchCallback @JvmOverloads constructor(@JvmField val context: Context, private val next: DeeplinkCallback? = null) : ClickSuspendFunction {
    override fun onIntent(intent: Intent) {
        val started = try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
        onResult(if (started) ProcessResult.SUCCESS else ProcessResult.FAILURE)
    }

    override fun onResult(result: ProcessResult) {
        next?.onResult(result)
    }
}
