package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

/** The options a full-screen ad is shown with (its decoration and close-button behaviour). */
interface s_2
