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

    private fun date(text: String): Date? = text.takeIf { it.isNotEmpty() }?.let {
        it.toLongOrNull()?.let(::Date) ?: runCatching {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ", Locale.US).parse(it)
        }.getOrNull()
    }
}
