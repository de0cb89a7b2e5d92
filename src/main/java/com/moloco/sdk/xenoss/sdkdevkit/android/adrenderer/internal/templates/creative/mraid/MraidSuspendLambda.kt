/*
 * Two suspend helpers for MRAID viewability. updateViewability publishes a ViewabilityUpdate,
 * built from the skippable flag and the controller, into the MutableStateFlow held by context.i_2.
 * That replaces the previous value. watchState does nothing for skippable creatives; otherwise it
 * passes state and controller to v_2.b.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

import ca.s_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.ViewabilityUpdate
import compose.runtime.MutableStateValue
import kotlinx.coroutines.flow.MutableStateFlow
import t.v_2
import v.g_2

internal suspend fun updateViewability(
    context: s_2,
    isSkippable: Boolean,
    controller: MraidController,
) {
    (context.i_2 as MutableStateFlow<Any?>).value = ViewabilityUpdate(isSkippable, controller)
}

internal suspend fun watchState(
    isSkippable: Boolean,
    state: MutableStateValue,
    controller: g_2,
) {
    if (isSkippable) return
    v_2.b(state, controller)
}
