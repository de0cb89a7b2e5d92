package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

/** Why an ad load failed. */
interface AdLoadError
