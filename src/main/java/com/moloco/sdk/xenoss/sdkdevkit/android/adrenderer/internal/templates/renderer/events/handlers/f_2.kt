package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

/** Whether the template's media may play on its own ([b]) or needs the user's gesture ([a]). */
enum class f_2 { a, b }
