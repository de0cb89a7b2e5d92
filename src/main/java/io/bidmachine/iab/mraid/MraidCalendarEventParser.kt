package io.bidmachine.iab.mraid

import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads an MRAID calendar event (W3C calendar JSON); null without a start. Bad JSON throws. */
object MraidCalendarEventParser {
    @JvmStatic
    fun parse(json: String?): MraidCalendarEvent? {
        if (json == null) return null
        val o = JSONObject(json)
        val start = date(o.optString("start")) ?: return null
        fun opt(name: String) = o.optString(name).takeIf { it.isNotEmpty() }
        return MraidCalendarEvent(
            opt("description"), start, date(o.optString("end")), opt("summary"), opt("location"),
            opt("status"), opt("transparency"), o.optJSONObject("recurrence")?.toString(),
        )
    }

    /** Epoch millis, or W3C time with or without seconds ("2026-12-20T10:00:30-05:00"), or an offset without colon ("-0500"). */
    private fun date(text: String): Date? = text.takeIf { it.isNotEmpty() }?.let {
        it.toLongOrNull()?.let(::Date) ?: listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mmXXX", "yyyy-MM-dd'T'HH:mmZ").firstNotNullOfOrNull { pattern ->
            runCatching { SimpleDateFormat(pattern, Locale.US).parse(it) }.getOrNull()
        }
    }
}
