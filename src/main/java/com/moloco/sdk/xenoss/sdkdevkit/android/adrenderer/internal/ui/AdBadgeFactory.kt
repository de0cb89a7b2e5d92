package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import nodes.NodeEvent
import nodes.NodeEventDispatcher

/** Marks the ad badge's node with its test tag. */
object AdBadgeFactory {
    @JvmStatic
    fun applyTag(tag: String, node: NodeEvent) = NodeEventDispatcher.applyTestTag(tag, node)
}
