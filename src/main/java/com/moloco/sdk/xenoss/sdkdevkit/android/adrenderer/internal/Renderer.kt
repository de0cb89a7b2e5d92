package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** The renderer a native ad's context is built with. */
interface Renderer
