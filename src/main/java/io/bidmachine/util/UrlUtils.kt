package io.bidmachine.util

/** Url helpers for clicks. */
object UrlUtils {
    /** Trims the url; one without a scheme ("//host" or "host/path") becomes https. */
    @JvmStatic
    fun normalize(url: String): String {
        val trimmed = url.trim()
        return when {
            trimmed.startsWith("//") -> "https:$trimmed"
            !trimmed.contains(":") -> "https://$trimmed"
            else -> trimmed
        }
    }
}
