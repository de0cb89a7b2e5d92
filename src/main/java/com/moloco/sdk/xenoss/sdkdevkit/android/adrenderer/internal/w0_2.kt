package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** The ad data a renderer shows: its markup. */
open class w0_2(@JvmField val markup: String?)
