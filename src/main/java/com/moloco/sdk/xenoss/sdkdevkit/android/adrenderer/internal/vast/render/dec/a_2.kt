package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

/** The DEC renderer's click type (ClickType), sent on its event flow. */
enum class a_2 { CLICK_THROUGH, INSTALL }
