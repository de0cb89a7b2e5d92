package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.FullscreenAdLayoutFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewRenderer
import compose.runtime.ComposerCore
import java.lang.ref.WeakReference

/**
 * The template renderer's full-screen activity: the template's markup in a web view on the web
 * view ad screen ([WebViewRenderer.WebViewAdScreen]: the full-screen layout with its close
 * countdown); closing finishes it. Back presses are disabled ([FullscreenFunctionDispatcher] 0).
 */
class FullscreenWebviewActivity : Activity() {
    private val backDispatcher = OnBackPressedDispatcher()
    @JvmField var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityReference = WeakReference(this)
        val onBack = FullscreenFunctionDispatcher(0)
        backDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack.invoke(this)
            }
        })
        val view = WebView(this)
        webView = view
        view.settings.javaScriptEnabled = true
        view.loadDataWithBaseURL(null, intent.getStringExtra(EXTRA_MARKUP) ?: "", "text/html", "utf-8", null)
        val root = FrameLayout(this)
        WebViewRenderer.WebViewAdScreen(this, view, intent.getIntExtra(EXTRA_CLOSE_DELAY, 0), { Unit }, { finish() },
            FullscreenAdLayoutFactory { _, _, _, _, _ -> Unit }, MraidLogTags("FullscreenWebviewActivity"), { Unit },
            ComposerCore(root), 0)
        setContentView(root)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        backDispatcher.onBackPressed()
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_MARKUP = "markup"
        const val EXTRA_CLOSE_DELAY = "close_delay_seconds"

        /** The activity now shown (weakly held). */
        @JvmField
        var activityReference: WeakReference<FullscreenWebviewActivity>? = null

        @JvmStatic
        fun intent(context: Context, markup: String, closeDelaySeconds: Int): Intent =
            Intent(context, FullscreenWebviewActivity::class.java).putExtra(EXTRA_MARKUP, markup)
                .putExtra(EXTRA_CLOSE_DELAY, closeDelaySeconds)
    }
}
