package com.vungle.ads.internal.embeddedbrowser

import java.net.URI
import java.util.Locale

internal object UrlUtils {

    fun normalizeOrigin(url: String): String? = try {
        val uri = URI(url).normalize()
        val scheme = uri.scheme?.lowercase()
        val host = uri.host?.lowercase()
        // Port 443 counts as a default only with https, and 80 only with http.
        val defaultPort = (scheme == "https" && uri.port == 443) || (scheme == "http" && uri.port == 80)
        val portPart = if (uri.port != -1 && !defaultPort) ":${uri.port}" else ""
        val path = uri.path.orEmpty().trimEnd('/')
        val query = uri.query?.let { "?$it" }.orEmpty()
        "$scheme://$host$portPart$path$query"
    } catch (e: Exception) { null }

    /**
     * The match ignores case. The text must end after "about:blank" or continue with '#' or '?',
     * so "about:blankx" is rejected.
     */
    fun isAboutBlank(url: String): Boolean =
        url.regionMatches(0, "about:blank", 0, 11, ignoreCase = true) &&
            (url.length == 11 || url[11] == '#' || url[11] == '?')

    fun isWebUrl(url: String): Boolean = validateWebUrl(url) == 0

    /**
     * Reduces a URL to its scheme and host for logging; userinfo, path, query and fragment are dropped.
     * Values without `://` keep only the part before the first colon.
     */
    fun redactUrl(url: String?): String {
        if (url == null) return "null"
        // Only the exact lowercase form is returned unchanged.
        if (url == "about:blank") return url
        if (!url.contains("://")) {
            val scheme = url.substringBefore(':')
            return "$scheme:<redacted>"
        }
        val scheme = url.substringBefore("://")
        val hostAndPath = url.substringAfter("://").substringBefore('/').substringBefore('?').substringBefore('#')
        val host = if (hostAndPath.contains('@')) hostAndPath.substringAfterLast('@') else hostAndPath
        return "$scheme://$host"
    }

    /**
     * 0 = valid http/https URL; 1 = missing; 2 = malformed or without a host; 3 = any other scheme.
     */
    fun validateWebUrl(url: String?): Int {
        if (url == null || url.isEmpty()) return 1
        val uri = runCatching { URI(url) }.getOrNull() ?: return 2
        val scheme = uri.scheme?.lowercase(Locale.ROOT)
        if (scheme != "http" && scheme != "https") return 3
        if (uri.host.isNullOrEmpty()) return 2
        return 0
    }

    fun isSameOrigin(url1: String?, url2: String?): Boolean {
        if (url1 == null || url2 == null) return false
        // Identical strings match without being parsed.
        if (url1 == url2) return true
        val origin1 = normalizeOrigin(url1) ?: return false
        val origin2 = normalizeOrigin(url2)
        return origin1 == origin2
    }

    // Rules are checked in order and the first match wins:
    //   1. about:blank
    //   2. malformed or non-http(s) URLs are cancelled
    //   3. when a store-view pattern is set, it alone decides
    //   4. otherwise the app-store pattern decides
    fun classifyUrl(url: String, policy: EmbeddedBrowserPolicy): NavigationDecision {
        // about:blank is handled here, before the web-URL check would cancel it.
        if (isAboutBlank(url)) return ExternalAppDecision
        if (!isWebUrl(url)) return CancelNavigationDecision
        if (policy.storeViewPattern?.containsMatchIn(url) == true) return InternalPageDecision
        // When a store-view pattern is set but does not match, the app-store pattern is never
        // consulted.
        if (policy.storeViewPattern != null) return ExternalAppDecision
        if (policy.appStoreUrlPattern?.containsMatchIn(url) == true) return InternalPageDecision
        return ExternalAppDecision
    }
}
