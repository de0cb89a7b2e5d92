package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

/** One viewability update of an MRAID ad: whether it is skippable, and its controller. */
data class ViewabilityUpdate(val isSkippable: Boolean, val controller: MraidController)
