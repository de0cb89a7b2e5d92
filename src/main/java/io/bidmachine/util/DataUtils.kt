/*
 * Converts between org.json values and Kotlin collections in both directions, and decodes URLs
 * leniently.
 */
package io.bidmachine.util

import org.json.JSONArray
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder

object DataUtils {

    private val HEX_LOWER_CHARS = "0123456789abcdef".toCharArray()
    private val HEX_UPPER_CHARS = "0123456789ABCDEF".toCharArray()
    private const val DEFAULT_VALUE = 0
    const val mode = DEFAULT_VALUE

    fun <T> normalizeJson(valueFromJson: T?): Any? = when (valueFromJson) {
        // The JSONObject.NULL sentinel becomes a plain null, so callers check for only one kind of
        // null.
        null, JSONObject.NULL -> null
        is JSONObject -> valueFromJson.toMap()
        is JSONArray -> valueFromJson.toList()
        else -> valueFromJson
    }

    fun <T> normalizeCollection(valueFromCollection: T): Any? = when (valueFromCollection) {
        null -> null
        is List<*> -> valueFromCollection.toJsonArray()
        is Map<*, *> -> valueFromCollection.toJsonObject()
        else -> valueFromCollection
    }

    fun safeUrlDecode(url: String?): String? {
        url ?: return null
        if (url.isEmpty()) {
            return null
        }
        fun isValidUrl(realUrl: String): Boolean {
            if (realUrl.isEmpty()) {
                return false
            }
            var resultValid = false
            try {
                // The URL is built only to test whether it parses; the object itself is thrown
                // away.
                URL(realUrl)
                resultValid = true
            } catch (ex: Throwable) {
                // ignored
            }
            return resultValid
        }
        try {
            return if (isValidUrl(url)) {
                url
            } else {
                URLDecoder.decode(url, "UTF-8")
            }
        } catch (e: IllegalArgumentException) {
            // the undecoded url is returned below
        } catch (e: UnsupportedEncodingException) {
            // the undecoded url is returned below
        }
        // Reached only when decoding throws, as on a broken escape such as "%zz", so the input is
        // returned as it was.
        return url
    }

}
