/*
 * Opens a URI by trying the deep-link processors in order. If none takes the URI, http and https
 * go through the shared delegate on its executor, any other scheme becomes an intent, and a
 * missing scheme is reported as an error. Every path reports through the callback. preloadUrl
 * fires a background request for a decoded URL, sending a User-Agent header when one is available.
 * The processors are built once, when the object is initialised.
 */
package io.bidmachine.rendering.utils

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import io.bidmachine.UserAgentManager
import io.bidmachine.displays.mapper.ResponseMapper
import io.bidmachine.media3.exoplayer.upstream.e_2
import io.bidmachine.rendering.RenderingHolder
import io.bidmachine.rendering.internal.adform.html.MultiRoleDelegate
import io.bidmachine.rendering.internal.controller.SendRunnable
import io.bidmachine.rendering.internal.deeplinkprocessor.DeepLinkProcessor
import io.bidmachine.rendering.internal.deeplinkprocessor.DeeplinkProcessor
import io.bidmachine.rendering.internal.deeplinkprocessor.WebDeepLinkProcessor
import io.bidmachine.util.ClickSuspendFunction
import io.bidmachine.util.DataUtils
import io.bidmachine.util.IntentUtils
import io.bidmachine.util.LaunchCallback
import io.bidmachine.util.TaskError
import io.bidmachine.util.TaskManager
import io.bidmachine.util.taskmanager.TaskScheduler
import logging.SetOtherFlagLambda
import java.util.concurrent.ExecutorService

object IntentLauncher {
    /**
     * The same delegate is used as the scheme processor's config and, in launch, as the handler
     * that runs on the executor for web URLs.
     */
    private val executorConfig = MultiRoleDelegate(6)
    private val schemeProcessor: DeeplinkProcessor
    private val webProcessor: WebDeepLinkProcessor
    private val processors: List<DeepLinkProcessor>

    init {
        // both processors share one mapper
        val responseMapper = ResponseMapper(4)
        schemeProcessor = DeeplinkProcessor(responseMapper, executorConfig)
        webProcessor = WebDeepLinkProcessor(responseMapper, e_2(15))
        // Order matters here: launch stops at the first processor whose canHandle returns true, so
        // earlier entries win over later ones.
        processors = listOf(
            schemeProcessor,
            webProcessor,
            DeeplinkProcessor()
        )
    }

    @JvmStatic
    fun launch(context: Context, uri: Uri, callback: ClickSuspendFunction) {
        // any() short-circuits, so at most one processor handles the URI. The fallback below runs
        // only when no processor accepts it.
        if (!processors.any { processor ->
                if (processor.canHandle(uri)) {
                    processor.processUrl(context, uri, callback)
                    true
                } else {
                    false
                }
            }) {
            if (uri.scheme == "http" || uri.scheme == "https") {
                // The application context is captured so that the background task does not keep
                // the caller's context alive.
                val applicationContext = context.applicationContext
                (executorConfig.executor as ExecutorService).execute {
                    executorConfig.processUrl(applicationContext, uri, callback)
                }
            } else if (uri.scheme != null) {
                // Any other non-null scheme, for example "market", is turned into an intent and
                // dispatched through TaskManager along with the callback.
                val intent = IntentUtils.createIntent(context, uri.toString())
                TaskManager.dispatch(intent, callback)
            } else {
                // A URI with no scheme, such as a relative "foo/bar", is logged and reported to
                // the callback as INVALID_URI.
                SetOtherFlagLambda.log("IntentLauncher", "launch - Invalid uri: %s", true, uri)
                TaskManager.dispatch(TaskError.INVALID_URI, callback)
            }
        }
    }

    @JvmStatic
    fun launchFromString(context: Context, destination: String, callback: LaunchCallback) {
        val uri = IntentUtils.parseUri(destination)
        launch(context, uri, callback)
    }

    @JvmStatic
    fun preloadUrl(purl: String?) {
        // Nothing is sent when the input is null or empty, or when it decodes to null or an empty
        // string.
        val url: String = DataUtils.safeUrlDecode(purl)?.takeIf { it.isNotEmpty() } ?: return
        val headers = HashMap<String, String>()
        val queryParams = HashMap<String, String>()
        // The header is added only when a RenderingHolder instance exists and its user agent is
        // non-empty; otherwise the request goes without headers.
        RenderingHolder.getInstance()
            ?.let { holder -> UserAgentManager.getUserAgent(holder.a) }
            ?.let { userAgent ->
                if (!TextUtils.isEmpty(userAgent)) {
                    headers.put("User-Agent", userAgent)
                }
            }
        val connector = RedirectingConnector(url, headers, queryParams, null, null)
        val defaultExecutor = RedirectingConnector.dispatcher
        val previousExecutor = connector.taskScheduler
        val previousRunnable = connector.controller
        // cancel a send that is still scheduled before starting a new one
        if (previousExecutor != null && previousRunnable != null) {
            (previousExecutor as TaskScheduler).cancel(previousRunnable, true)
        }
        connector.controller = null
        connector.taskScheduler = defaultExecutor
        val sendRunnable = SendRunnable(connector)
        // The new runnable is stored on the connector so that a later call can find it and cancel
        // it.
        connector.controller = sendRunnable
        // If submission throws, the error goes to the connector as an event (`e_2`) instead of
        // reaching the caller.
        try {
            defaultExecutor.execute(sendRunnable)
        } catch (e: Throwable) {
            connector.sendEvent(io.bidmachine.util.e_2(e))
        }
    }
}
