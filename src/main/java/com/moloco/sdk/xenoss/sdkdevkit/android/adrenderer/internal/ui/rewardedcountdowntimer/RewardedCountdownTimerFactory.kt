package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import nodes.NodeEvent
import nodes.NodeEventDispatcher

/** Marks the rewarded countdown timer's nodes (the timer, the custom timer) with their test tags. */
object RewardedCountdownTimerFactory {
    @JvmStatic
    fun applyTimerTag(tag: String, node: NodeEvent) = NodeEventDispatcher.applyTestTag(tag, node)

    @JvmStatic
    fun applyCustomTimerTag(tag: String, node: NodeEvent) = NodeEventDispatcher.applyTestTag(tag, node)
}
