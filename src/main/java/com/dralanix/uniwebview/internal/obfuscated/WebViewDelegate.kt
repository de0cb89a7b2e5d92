package com.dralanix.uniwebview.internal.obfuscated

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.text.InputType
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.DownloadListener
import android.webkit.HttpAuthHandler
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.json.JSONObject
import java.io.File

/** The plug-in's web view: reports page events of the view [name] through [dispatcher]. */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class WebViewDelegate(
    context: Context,
    val name: String,
    private val dispatcher: EventDispatcher,
) : WebView(context) {

    companion object {
        const val version = "1.0"
    }

    class ResourceHandler {
        /** URL schemes whose links go to the engine as messages instead of loading. */
        val entries = mutableSetOf("uniwebview")
    }

    class Config {
        /** Hosts whose pages are granted the permissions they request (camera, microphone). */
        val allowlist = mutableSetOf<String>()
        val resourceHandler = ResourceHandler()
    }

    class KeyState {
        /** Hosts whose certificate errors are accepted. */
        val keys = mutableSetOf<String>()
    }

    class SurfaceSettings {
        /** The window a page opened, if any. */
        var webView: WebView? = null
    }

    /** What the current page load uses and reports. */
    inner class ViewSettings {
        var statusCode = 200
        var javaScriptEnabled: Boolean
            get() = settings.javaScriptEnabled
            set(value) { settings.javaScriptEnabled = value }
        var domStorageEnabled: Boolean
            get() = settings.domStorageEnabled
            set(value) { settings.domStorageEnabled = value }
        var cacheEnabled: Boolean
            get() = settings.cacheMode != android.webkit.WebSettings.LOAD_NO_CACHE
            set(value) { settings.cacheMode = if (value) android.webkit.WebSettings.LOAD_DEFAULT else android.webkit.WebSettings.LOAD_NO_CACHE }
        val headers = HashMap<String, String>()
    }

    val config = Config()
    val keyState = KeyState()
    val surfaceSettings = SurfaceSettings()
    val viewSettings = ViewSettings()
    val webHandler = ChromeHandler()
    val downloader = Downloader()
    val _webClient = PageClient()

    private var calloutEnabled = true
    private var sendDownloadEventForContextMenu = false
    private var dragInteractionEnabled = true
    private var allowHttpAuthPopUpWindow = true
    private var openLinksInExternalBrowser = false

    init {
        if (GlobalFlags.disableWebContentsDebugging) setWebContentsDebuggingEnabled(false)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = _webClient
        webChromeClient = webHandler
        setDownloadListener(downloader)
        addJavascriptInterface(JsChannelBridge(this), "_UniWebViewChannelMessageHandler")
        addJavascriptInterface(JsSyncChannelBridge(this), "_UniWebViewSyncCall")
        addJavascriptInterface(JsBlobBridge(downloader), "_UniWebViewBlobFetcher")
        setOnLongClickListener {
            val hit = hitTestResult
            val image = hit.type == HitTestResult.IMAGE_TYPE || hit.type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE
            if (calloutEnabled && sendDownloadEventForContextMenu && image && hit.extra != null) {
                downloader.handle(hit.extra!!, null, null, false)
            }
            !calloutEnabled || (sendDownloadEventForContextMenu && image)
        }
        setOnDragListener { _, _ -> !dragInteractionEnabled }
    }

    override fun loadUrl(url: String) {
        viewSettings.statusCode = 200
        loadUrl(url, viewSettings.headers)
    }

    fun scrollToPosition(x: Int, y: Int, animated: Boolean) {
        if (animated) {
            ObjectAnimator.ofPropertyValuesHolder(
                this, PropertyValuesHolder.ofInt("scrollX", x), PropertyValuesHolder.ofInt("scrollY", y),
            ).start()
        } else {
            scrollTo(x, y)
        }
    }

    fun setBooleanOption(name: String, value: Boolean) {
        when (name) {
            "javaScriptEnabled" -> settings.javaScriptEnabled = value
            "domStorageEnabled" -> settings.domStorageEnabled = value
            "allowAutoPlay" -> settings.mediaPlaybackRequiresUserGesture = !value
            "allowJavaScriptOpenWindow" -> settings.javaScriptCanOpenWindowsAutomatically = value
            "supportMultipleWindows" -> settings.setSupportMultipleWindows(value)
            else -> Logger2.log(LogLevel.CRITICAL, "Unknown web view option: $name")
        }
    }

    fun setCalloutEnabled(enabled: Boolean) {
        calloutEnabled = enabled
    }

    fun setSendDownloadEventForContextMenu(enabled: Boolean) {
        sendDownloadEventForContextMenu = enabled
    }

    fun setDragInteractionEnabled(enabled: Boolean) {
        dragInteractionEnabled = enabled
    }

    fun setDefaultFontSize(size: Int) {
        settings.defaultFontSize = size
    }

    fun setAllowHTTPAuthPopUpWindow(allow: Boolean) {
        allowHttpAuthPopUpWindow = allow
    }

    fun setOpenLinksInExternalBrowser(enabled: Boolean) {
        openLinksInExternalBrowser = enabled
    }

    /** Sets the user agent; a non-empty application name follows it after a space. */
    fun configure(userAgent: String, applicationName: String) {
        settings.userAgentString = if (applicationName.isEmpty()) userAgent else "$userAgent $applicationName"
    }

    inner class PageClient : WebViewClient() {
        /** Told of page events besides the engine; may be replaced. */
        var client: WebViewListener = NoOpWebViewListener()

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            WebViewScriptInjector.injectScript(this@WebViewDelegate)
            client.onPageStarted(url)
            dispatcher.dispatch(name, EventType2.PageStarted, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            client.onPageFinished()
            dispatcher.dispatch(name, EventType2.PageFinished, CookieRequest("", viewSettings.statusCode.toString(), url, null))
            viewSettings.statusCode = 200
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (!request.isForMainFrame) return
            val result = CookieRequest("", error.errorCode.toString(), error.description.toString(), request.url.toString())
            dispatcher.dispatch(name, EventType2.PageErrorReceived, result)
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse) {
            if (request.isForMainFrame) viewSettings.statusCode = response.statusCode
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            // The engine may answer {"result": false} to keep the view from loading the request.
            val answer = MessageRouter.route(ShouldHandleRequestMessage(name, request.isForMainFrame, uri.toString()))
            if (answer != null && !answer.json.optBoolean("result", true)) return true
            if (uri.scheme in config.resourceHandler.entries) {
                dispatcher.dispatch(name, EventType2.MessageReceived, uri.toString())
                return true
            }
            if (openLinksInExternalBrowser && (uri.scheme == "http" || uri.scheme == "https")) {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                return true
            }
            return false
        }

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            if (DebugFlags.requestLoggingEnabled) Logger2.log(LogLevel.INFO, "Request: ${request.method} ${request.url}")
            return null
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            if (Uri.parse(error.url).host in keyState.keys) handler.proceed() else handler.cancel()
        }

        override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
            if (!allowHttpAuthPopUpWindow) {
                handler.cancel()
                return
            }
            val user = EditText(context)
            val password = EditText(context).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
            val fields = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(user)
                addView(password)
            }
            AlertDialog.Builder(context)
                .setTitle("$host: $realm")
                .setView(fields)
                .setPositiveButton(android.R.string.ok) { _, _ -> handler.proceed(user.text.toString(), password.text.toString()) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> handler.cancel() }
                .setOnCancelListener { handler.cancel() }
                .show()
        }
    }

    inner class ChromeHandler : WebChromeClient() {
        /** Set while a page shows a view full screen (a video); back leaves it. */
        var flag: CustomViewCallback? = null

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            _webClient.client.onProgressChanged(view.url ?: "", newProgress)
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            flag = callback
            val overlay = FrameLayout(context).apply {
                setBackgroundColor(Color.BLACK)
                addView(view)
            }
            UniWebViewHolder.overlayView = overlay
            (rootView as? ViewGroup)?.addView(overlay)
        }

        override fun onHideCustomView() {
            UniWebViewHolder.overlayView?.let { (it.parent as? ViewGroup)?.removeView(it) }
            UniWebViewHolder.overlayView = null
            flag = null
        }

        override fun onConsoleMessage(message: ConsoleMessage): Boolean {
            if (DebugFlags.verboseEnabled) Logger2.log(LogLevel.INFO, "Console: ${message.message()}")
            return true
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            if (request.origin.host in config.allowlist) request.grant(request.resources) else request.deny()
        }

        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            val window = WebView(context)
            surfaceSettings.webView = window
            addView(window, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            (resultMsg.obj as WebViewTransport).webView = window
            resultMsg.sendToTarget()
            return true
        }

        override fun onCloseWindow(window: WebView) {
            removeView(window)
            if (surfaceSettings.webView === window) surfaceSettings.webView = null
            window.destroy()
        }
    }

    inner class Downloader : DownloadListener, BlobFetchHandler {
        /** Links the page offers as downloads are taken; off, they are ignored. */
        var downloadFilesEnabled = false

        override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) =
            handle(url, contentDisposition, mimetype, false)

        override fun handle(url: String, contentDisposition: String?, mimeType: String?, fromBlob: Boolean) {
            if (!downloadFilesEnabled) return
            if (url.startsWith("blob:")) {
                // The page reads the blob and hands it back as a data URI to _UniWebViewBlobFetcher.
                evaluateJavascript(
                    "(function(){var x=new XMLHttpRequest();x.open('GET'," + JSONObject.quote(url) + ",true);" +
                        "x.responseType='blob';x.onload=function(){var r=new FileReader();" +
                        "r.onloadend=function(){window._UniWebViewBlobFetcher.handleDataURI(r.result);};" +
                        "r.readAsDataURL(x.response);};x.send();})();",
                    null,
                )
                return
            }
            if (url.startsWith("data:")) {
                val parsed = parseDataUrl(url)
                start(DataUrl(url, parsed.data), URLUtil.guessFileName("", contentDisposition, mimeType ?: parsed.mediaType))
            } else {
                start(NormalUrl(url), URLUtil.guessFileName(url, contentDisposition, mimeType))
            }
        }

        private fun start(task: DownloadTask, fileName: String) {
            when (task) {
                is DataUrl -> {
                    val file = File(File(context.cacheDir, "Downloads").apply { mkdirs() }, fileName)
                    file.writeBytes(task.data)
                    dispatcher.dispatch(name, EventType2.FileDownloadFinished, CookieRequest("", "0", file.absolutePath, null))
                }
                is NormalUrl -> {
                    val request = DownloadManager.Request(Uri.parse(task.url))
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    context.getSystemService(DownloadManager::class.java)?.enqueue(request)
                    dispatcher.dispatch(name, EventType2.FileDownloadStarted, task.url)
                }
            }
        }
    }
}

/** Splits a data URL ("data:[type][;base64],data") into its media type and bytes. */
fun parseDataUrl(url: String): ParsedDataUrl {
    val comma = url.indexOf(',')
    val meta = url.substring("data:".length, comma)
    val body = url.substring(comma + 1)
    val base64 = meta.endsWith(";base64")
    val data = if (base64) Base64.decode(body, Base64.DEFAULT) else Uri.decode(body).toByteArray()
    return ParsedDataUrl(meta.removeSuffix(";base64").substringBefore(';').ifEmpty { null }, data)
}
