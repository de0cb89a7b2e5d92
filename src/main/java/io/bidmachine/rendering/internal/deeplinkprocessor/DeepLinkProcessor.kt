package io.bidmachine.rendering.internal.deeplinkprocessor

import android.content.Context
import android.net.Uri
import io.bidmachine.util.DeeplinkCallback

/** Opens a click's url of the kinds it [canHandle]s and reports to the callback. */
interface DeepLinkProcessor {
    fun processUrl(context: Context, uri: Uri, callback: DeeplinkCallback?)
    fun canHandle(uri: Uri): Boolean
}
