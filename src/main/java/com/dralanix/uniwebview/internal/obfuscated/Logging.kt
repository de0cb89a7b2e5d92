package com.dralanix.uniwebview.internal.obfuscated

import android.util.Log

enum class LogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    CRITICAL(Log.ERROR),
}

/** The plug-in's logger. Lines below INFO are written only when the debug or verbose flag is on. */
object Logger2 {
    const val TAG = "UniWebView"

    private fun enabled(level: LogLevel): Boolean = when (level) {
        LogLevel.VERBOSE -> GlobalFlags.verboseLog
        LogLevel.DEBUG -> GlobalFlags.debugLog || GlobalFlags.verboseLog
        else -> true
    }

    @JvmStatic
    fun log(level: LogLevel, message: String) {
        if (enabled(level)) Log.println(level.priority, TAG, message)
    }

    /** The message is built only when the level is written. */
    @JvmStatic
    fun log(level: LogLevel, message: () -> Any?) {
        if (enabled(level)) Log.println(level.priority, TAG, message().toString())
    }

    @JvmStatic
    fun log(format: String, vararg args: Any?) {
        log(LogLevel.VERBOSE) { String.format(format, *args) }
    }
}

object LogFormatter {
    @JvmStatic
    fun format(prefix: String, value: String?, logger: Logger2, name: String): String = prefix + value
}

class ScriptInjectionLog(private val webView: WebViewDelegate) : () -> String {
    override fun invoke() = "Injecting uniwebview script into web view: ${webView.name}"
}

object ScriptErrorLog : () -> String {
    override fun invoke() = "Script evaluation finished with an error."
}

class ChannelMessageLog(private val response: ParsedResponse?) : () -> String {
    override fun invoke() = "Channel message routed. Response: ${response?.raw}"
}

class ChannelErrorLog(private val error: Exception) : () -> String {
    override fun invoke() = "Error while processing channel message: $error"
}

class SyncChannelMessageLog(private val response: ParsedResponse?) : () -> String {
    override fun invoke() = "Sync channel message routed. Response: ${response?.raw}"
}

class SyncChannelErrorLog(private val error: Exception) : () -> String {
    override fun invoke() = "Error while processing sync channel message: $error"
}
