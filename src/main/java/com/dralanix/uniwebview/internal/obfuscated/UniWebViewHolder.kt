package com.dralanix.uniwebview.internal.obfuscated

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

/**
 * One named web view over the game: [container] fills the activity; [layout] is placed in it by
 * its frame and holds the [topView] toolbar over the [webView]. Hidden until shown.
 */
class UniWebViewHolder(
    @JvmField val context: Activity,
    @JvmField val name: String,
    listener: WebViewListener,
) {
    companion object {
        /** The full-screen view a page shows (a video), shared by all web views. */
        @JvmStatic
        var overlayView: View? = null
    }

    val eventDispatcher: EventDispatcher = UnityEventDispatcher
    val container = FrameLayout(context)
    val layout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        visibility = View.GONE
    }
    val webView = WebViewDelegate(context, name, eventDispatcher)
    val topView: View = Button(context).apply {
        text = "Done"
        visibility = View.GONE
        setOnClickListener { eventDispatcher.dispatch(name, EventType2.WebViewDone, "") }
    }
    var layoutHelper: LayoutHelper? = null

    /** The toolbar shows when the view is shown next. */
    var flag = false

    /** Touches reach the page. */
    var enabled = true
    var snapshotBuffer: ByteArrayOutputStream? = null

    /** The image being rendered for the engine; set, it is written to [snapshotBuffer] as PNG. */
    var snapshot: Bitmap? = null
        set(value) {
            field = value
            snapshotBuffer?.let { value?.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

    private val spinner = ProgressBar(context).apply { visibility = View.GONE }
    private var loadingEnabled = false
    private var backButtonEnabled = true

    init {
        container.addView(spinner, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        webView._webClient.client = object : WebViewListener by listener {
            override fun onPageStarted(url: String) {
                if (loadingEnabled && layout.visibility == View.VISIBLE) spinner.visibility = View.VISIBLE
                listener.onPageStarted(url)
            }

            override fun onPageFinished() {
                spinner.visibility = View.GONE
                listener.onPageFinished()
            }
        }
        webView.addJavascriptInterface(JsMessageBridge(this), "_UniWebViewMessageHandler")
        webView.setOnTouchListener { _, _ -> !enabled }
        webView.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK || !backButtonEnabled) return@setOnKeyListener false
            if (event.action == KeyEvent.ACTION_UP) {
                if (CanGoBackLambda(this)) goBack() else eventDispatcher.dispatch(name, EventType2.WebViewDone, "")
            }
            true
        }
    }

    /** Places the layout at the edges given, in pixels of the container. */
    fun applyBounds(left: Int, top: Int, right: Int, bottom: Int) {
        layout.layoutParams = FrameLayout.LayoutParams((right - left).coerceAtLeast(0), (bottom - top).coerceAtLeast(0)).apply {
            leftMargin = left
            topMargin = top
        }
    }

    /** Moves the layout to x, y and keeps its size. */
    fun applyScrollPosition(x: Int, y: Int) {
        val params = layout.layoutParams as FrameLayout.LayoutParams
        params.leftMargin = x
        params.topMargin = y
        layout.layoutParams = params
    }

    /**
     * Moves and sizes the layout to the frame given over [duration] seconds after [delay] seconds,
     * then reports AnimateToFinished with [identifier].
     */
    fun createLayout(x: Int, y: Int, width: Int, height: Int, duration: Float, delay: Float, identifier: String): Boolean {
        val params = layout.layoutParams as FrameLayout.LayoutParams
        val from = intArrayOf(params.leftMargin, params.topMargin, layout.width, layout.height)
        val to = intArrayOf(x, y, width, height)
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = (duration * 1000).toLong()
            startDelay = (delay * 1000).toLong()
            addUpdateListener {
                val v = IntArray(4) { i -> from[i] + ((to[i] - from[i]) * it.animatedFraction).roundToInt() }
                params.leftMargin = v[0]
                params.topMargin = v[1]
                params.width = v[2]
                params.height = v[3]
                layout.layoutParams = params
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    eventDispatcher.dispatch(name, EventType2.AnimateToFinished, identifier)
                }
            })
            start()
        }
        return true
    }

    /**
     * Shows or hides the layout, fading when [fade] and sliding from [edge] (0 none, 1 top, 2 left,
     * 3 bottom, 4 right) over [duration] seconds; then reports Show/HideTransitionFinished with
     * [identifier]. False when it is already so.
     */
    fun configure(show: Boolean, fade: Boolean, edge: Int, duration: Float, identifier: String?): Boolean {
        if (show == (layout.visibility == View.VISIBLE)) return false
        topView.visibility = if (flag) View.VISIBLE else View.GONE
        val dx = when (edge) { 2 -> -container.width; 4 -> container.width; else -> 0 }.toFloat()
        val dy = when (edge) { 1 -> -container.height; 3 -> container.height; else -> 0 }.toFloat()
        val done = Runnable {
            layout.visibility = if (show) View.VISIBLE else View.GONE
            layout.alpha = 1f
            layout.translationX = 0f
            layout.translationY = 0f
            if (!show) spinner.visibility = View.GONE
            identifier?.let {
                eventDispatcher.dispatch(name, if (show) EventType2.ShowTransitionFinished else EventType2.HideTransitionFinished, it)
            }
        }
        if (!fade && edge == 0) {
            done.run()
            return true
        }
        layout.visibility = View.VISIBLE
        if (show) {
            layout.alpha = if (fade) 0f else 1f
            layout.translationX = dx
            layout.translationY = dy
        }
        layout.animate()
            .alpha(if (show || !fade) 1f else 0f)
            .translationX(if (show) 0f else dx)
            .translationY(if (show) 0f else dy)
            .setDuration((duration * 1000).toLong())
            .withEndAction(done)
            .start()
        return true
    }

    /** The web view drawn into a bitmap, cut to [rect] when one is given. */
    fun takeSnapshot(rect: Rect?): Bitmap {
        val full = Bitmap.createBitmap(webView.width.coerceAtLeast(1), webView.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        webView.draw(Canvas(full))
        return if (rect == null) full else Bitmap.createBitmap(full, rect.left, rect.top, rect.width(), rect.height())
    }

    fun setZoomDisabled(disabled: Boolean) {
        webView.settings.setSupportZoom(!disabled)
    }

    /** The back key goes back in the page's history, and with none left reports WebViewDone. */
    fun setBackButtonEnabled(enabled: Boolean) {
        backButtonEnabled = enabled
    }

    /** A spinner shows while a page loads. */
    fun setLoadingEnabled(enabled: Boolean) {
        loadingEnabled = enabled
    }

    /** [scale] 1 is 100 %. */
    fun setTextZoom(scale: Float) {
        webView.settings.textZoom = (scale * 100).roundToInt()
    }

    /** A message the page posts goes to the engine. */
    fun handleMessage(message: String) {
        eventDispatcher.dispatch(name, EventType2.MessageReceived, message)
    }

    /** Leaves a full-screen view first, else goes back in the history. */
    fun goBack() {
        val fullScreen = webView.webHandler.flag
        if (fullScreen != null) fullScreen.onCustomViewHidden() else webView.goBack()
    }

    /** Takes the view off the screen and out of the manager. */
    fun destroy() {
        layoutHelper?.remove()
        (container.parent as? ViewGroup)?.removeView(container)
        webView.destroy()
        WebViewManager.containers.remove(name)
    }
}
