package io.bidmachine.rendering.internal.deeplinkprocessor

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.bidmachine.displays.mapper.ResponseMapper
import io.bidmachine.media3.exoplayer.upstream.e_2
import io.bidmachine.util.CallbackDispatcher
import io.bidmachine.util.DeeplinkCallback
import io.bidmachine.util.ProcessResult

/**
 * Opens app-store links ("market:" or Google Play pages, the targets of inline installs) in the
 * store app; other urls are left to the next processor.
 */
class WebDeepLinkProcessor @JvmOverloads constructor(mapper: ResponseMapper? = null, reader: e_2? = null) : DeepLinkProcessor {
    override fun canHandle(uri: Uri): Boolean =
        uri.scheme == "market" || (uri.host == "play.google.com" && uri.path.orEmpty().startsWith("/store/apps"))

    override fun processUrl(context: Context, uri: Uri, callback: DeeplinkCallback?) {
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val result = try {
            context.startActivity(intent)
            ProcessResult.SUCCESS
        } catch (e: Exception) {
            ProcessResult.FAILURE
        }
        CallbackDispatcher.dispatch(result, callback)
    }
}
