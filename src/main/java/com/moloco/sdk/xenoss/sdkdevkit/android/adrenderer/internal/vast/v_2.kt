package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

/** The VAST loader a tracking collector is built from (not kept by it). */
class v_2
