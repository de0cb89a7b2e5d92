package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall

/** The inline install options of an ad: the installer [f] and its settings [g]. */
class e_2(@JvmField val f: Any?, @JvmField val g: Any?)
