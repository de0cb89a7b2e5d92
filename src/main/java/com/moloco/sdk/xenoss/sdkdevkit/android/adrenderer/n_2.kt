package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

/** A banner creative's kind. */
enum class n_2 { VAST, MRAID, STATIC, TEMPLATE_HTML, TEMPLATE_IMAGE, TEMPLATE_VIDEO, UNKNOWN }
