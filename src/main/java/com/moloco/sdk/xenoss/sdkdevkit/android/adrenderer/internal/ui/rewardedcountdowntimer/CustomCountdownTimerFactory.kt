package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import nodes.NodeEvent
import nodes.NodeEventDispatcher

/** Marks the custom countdown timer's nodes (its text, its container) with their test tags. */
object CustomCountdownTimerFactory {
    @JvmStatic
    fun applyTextTag(tag: String, node: NodeEvent) = NodeEventDispatcher.applyTestTag(tag, node)

    @JvmStatic
    fun applyContainerTag(tag: String, node: NodeEvent) = NodeEventDispatcher.applyTestTag(tag, node)
}
