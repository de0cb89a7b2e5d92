package io.bidmachine.rendering.internal.adform

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import io.bidmachine.rendering.RenderingParameters
import io.bidmachine.rendering.internal.AdSession
import io.bidmachine.rendering.internal.adform.video.VideoPlayerCallback
import io.bidmachine.rendering.internal.adform.video.player.exo.ExoVideoPlayer
import io.bidmachine.rendering.internal.detector.engagedclick.EngagedClickDetector
import io.bidmachine.rendering.model.engagedclick.EngagedClickConfig
import io.bidmachine.rendering.utils.ContentClassifier
import io.bidmachine.util.MessageFormatter

/** One ad form: its config and its view, a web view holding the markup or a video player. */
class AdformAd(context: Context, val adConfig: AdConfig, val parameters: RenderingParameters) : AdSession {
    class AdConfig(val id: String)

    /** Hears the links the user follows in the ad's markup (its clicks). */
    var clickListener: ((String) -> Unit)? = null

    /** Hears the end of the ad's video: null when it completed, else the error that stopped it. */
    var videoEndListener: ((MessageFormatter?) -> Unit)? = null
    val videoPlayer: ExoVideoPlayer? = if (parameters.isVideo) ExoVideoPlayer(context) else null

    /** Judges the markup's clicks, by the kind of creative its content shows. */
    internal val engagedClick: EngagedClickDetector? = if (parameters.isVideo) null else EngagedClickDetector(
        EngagedClickConfig(0L, null, ContentClassifier.classify(parameters.creative), parameters.engagedClickTracking, true)
    )
    private val view: View

    init {
        videoPlayer?.setCallback(VideoPlayerCallback(object : VideoPlayerCallback.Listener {
            override fun onReady() {}
            override fun onStarted() {}
            override fun onPaused() {}
            override fun onProgress(positionMs: Long, durationMs: Long) {}
            override fun onCompleted() { videoEndListener?.invoke(null) }
            override fun onVolumeChanged(volume: Float) {}
            override fun onError(error: MessageFormatter) { videoEndListener?.invoke(error) }
        }))
        view = videoPlayer?.view ?: webView(context)
        view.id = View.generateViewId()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun webView(context: Context): WebView = WebView(context).apply {
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            @Deprecated("kept for all API levels")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                clickListener?.invoke(url)
                return true
            }
        }
        loadDataWithBaseURL(null, parameters.creative, "text/html", "UTF-8", null)
    }

    fun adView(): View = view

    fun release() {
        videoPlayer?.release()
        (view as? WebView)?.destroy()
    }
}
