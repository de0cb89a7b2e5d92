package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

/** An error of the ad renderer (its kinds are the renderer's error classes); only the type is used here. */
interface ErrorCode
