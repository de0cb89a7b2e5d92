package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import nodes.NodeEvent
import nodes.NodeEventDispatcher

/** Marks the countdown timer's nodes (its container, its text) with their test tags. */
object TimerContainerFactory {
    @JvmStatic
    fun applyContainerTag(tag: String, node: NodeEvent) = NodeEventDispatcher.applyTestTag(tag, node)

    @JvmStatic
    fun applyTextTag(tag: String, node: NodeEvent) = NodeEventDispatcher.applyTestTag(tag, node)
}
