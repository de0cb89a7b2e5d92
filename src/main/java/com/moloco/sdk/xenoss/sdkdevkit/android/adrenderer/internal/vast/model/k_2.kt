package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

/** A companion-ads creative's content: its companions ([a]). */
class k_2(@JvmField val a: List<Any?>)
