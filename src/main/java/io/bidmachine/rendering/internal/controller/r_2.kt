package io.bidmachine.rendering.internal.controller

import android.content.Context
import io.bidmachine.util.LaunchCallback
import io.bidmachine.util.ProcessResult

/** The result of opening a url from an ad event: the controller records it under the source. */
class r_2(context: Context, private val controller: ElementValues, private val source: String, private val link: Any?) :
    LaunchCallback(context) {
    override fun onResult(result: ProcessResult) {
        controller.set(source, "opened", result == ProcessResult.SUCCESS)
    }
}
