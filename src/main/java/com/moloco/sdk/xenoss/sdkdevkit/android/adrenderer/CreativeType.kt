package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

/** How an ad's creative renders: a VAST video or a static one. */
enum class CreativeType { VAST, STATIC }
