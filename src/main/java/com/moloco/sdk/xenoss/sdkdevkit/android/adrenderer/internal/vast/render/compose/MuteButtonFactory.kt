package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import nodes.NodeEvent
import nodes.NodeEventDispatcher

/** Marks the VAST player's mute button node with its test tag. */
object MuteButtonFactory {
    @JvmStatic
    fun applyTag(tag: String, node: NodeEvent) = NodeEventDispatcher.applyTestTag(tag, node)
}
