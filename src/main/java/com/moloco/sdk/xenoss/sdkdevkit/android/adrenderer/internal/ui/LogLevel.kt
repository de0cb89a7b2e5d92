package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

/** The renderer's log levels; [Parser.parse] reads one by name (any case), null for an unknown name. */
enum class LogLevel {
    DEBUG, INFO, WARN, ERROR;

    object Parser {
        @JvmStatic
        fun parse(name: String): LogLevel? = entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
