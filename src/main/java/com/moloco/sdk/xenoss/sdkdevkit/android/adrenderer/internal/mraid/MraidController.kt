package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

/** The MRAID ad's controller, as the viewability updates name it (no member is called on it). */
interface MraidController
