package com.vungle.ads.internal.embeddedbrowser

/** The kind of ad a click came from, as named in metrics ("source=<wire>"). */
enum class EventSource(val wireValue: String) {
    MRAID("mraid"),
    NATIVE("native"),
}

/** What led the browser to hand a URL to an app. */
enum class EmbeddedTrigger(val wireValue: String) {
    CLICK_URL("click_url"),
    REDIRECT("redirect"),
    USER_TAP("user_tap"),
}

/** Whose app a URL was handed to. */
enum class EmbeddedTarget(val wireValue: String) {
    ADVERTISER("advertiser"),
}

/** Names the codes of UrlUtils.validateWebUrl for logs and metrics. */
object LaunchRejectReason {
    fun describe(code: Int): String = when (code) {
        0 -> "valid"
        1 -> "missing"
        2 -> "malformed"
        3 -> "unsupported_scheme"
        else -> "unknown"
    }
}
