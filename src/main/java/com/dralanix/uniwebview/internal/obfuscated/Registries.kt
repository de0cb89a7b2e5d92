package com.dralanix.uniwebview.internal.obfuscated

/** The web views added so far, by name. */
object WebViewManager {
    @JvmField
    val containers = HashMap<String, UniWebViewHolder>()
}

/** The Custom Tabs sessions, by name. */
object SafeBrowsingRegistry {
    @JvmField
    val safeBrowsings = HashMap<String, CustomTabsHolder>()
}

/** The authentication sessions, by name. */
object AuthenticationHandlerRegistry {
    @JvmField
    val handlers = HashMap<String, AuthenticationHandler>()
}

/** The authentication sessions by the id of their running activity. */
val audioHandlers = HashMap<String, AuthenticationHandler>()

object GlobalFlags {
    /** The layout moves above the soft keyboard. */
    @JvmField var useLayoutHelper = true
    @JvmField var debugLog = false
    @JvmField var verboseLog = false
    /** Web views created from now on turn web contents debugging off. */
    @JvmField var disableWebContentsDebugging = false
}

object DebugFlags {
    /** The page's console messages go to the log. */
    @JvmField var verboseEnabled = false
    /** Every request a page makes goes to the log. */
    @JvmField var requestLoggingEnabled = false
}
