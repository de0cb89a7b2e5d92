/*
 * Creates a web view holder for the current Unity activity and attaches its container over the
 * whole activity content. It fills the holder's layout with its top view and then its web view,
 * and registers the holder in WebViewManager.containers under viewName. Only after that does it
 * apply the initial frame.
 */
package com.dralanix.uniwebview.internal.obfuscated

import android.graphics.Color
import android.view.ViewGroup
import com.unity3d.player.UnityPlayer
import java.util.Objects
import android.widget.FrameLayout
import android.widget.LinearLayout

class AddWebViewContainer(
    private val viewName: String,
    private val x: Int,
    private val y: Int,
    private val width: Int,
    private val height: Int,
) : () -> Unit {
    override fun invoke() {
        // If no activity is current this throws, and nothing is created, added or registered.
        val activity = Objects.requireNonNull(UnityPlayer.currentActivity)
        val client = UniWebViewHolder(activity, viewName, NoOpWebViewListener())

        activity.addContentView(
            client.container,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // The weight of 1.0f lets the web view take whatever space topView leaves along the
        // layout's orientation.
        val wvParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, 1.0f
        )

        client.run {
            client.layout.addView(topView)
            client.layout.addView(webView, wvParams)
            container.setBackgroundColor(Color.TRANSPARENT)
            container.addView(layout)
        }

        val message = "Adding web view container to manager: $viewName"
        Logger2.log(LogLevel.DEBUG, message)

        // A later call with the same viewName replaces this map entry.
        WebViewManager.containers[viewName] = client

        // The flag is read once, here, so changing it later does not affect holders already built.
        if (GlobalFlags.useLayoutHelper) {
            client.layoutHelper = LayoutHelper(client.layout, activity)
        }

        // The right and bottom edges are x + width and y + height.
        client.applyBounds(
            left = x,
            top = y,
            right = x + width,
            bottom = y + height,
        )
    }
}
