package io.bidmachine

import android.content.Context
import android.net.Uri
import io.bidmachine.core.NetworkCallback
import io.bidmachine.rendering.internal.deeplinkprocessor.DeepLinkProcessor
import io.bidmachine.util.IntentUtils
import io.bidmachine.util.LaunchCallback
import io.bidmachine.util.ProcessResult

/**
 * Gets the url a link resolved to over the network: the processor opens it when it can, else it
 * is launched as a view intent; a failed request fails the click.
 */
class ResolvedLinkHandler(private val context: Context, private val processor: DeepLinkProcessor, private val callback: LaunchCallback) :
    NetworkCallback {
    override fun onSuccess(data: Any?) {
        val uri = Uri.parse(data.toString())
        if (processor.canHandle(uri)) processor.processUrl(context, uri, callback)
        else callback.onIntent(IntentUtils.createIntent(context, uri.toString()))
    }

    override fun onFail(data: Any?) = callback.onResult(ProcessResult.FAILURE)
}
