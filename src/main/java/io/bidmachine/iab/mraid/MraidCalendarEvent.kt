package io.bidmachine.iab.mraid

import java.util.Date

/** An MRAID createCalendarEvent request. */
class MraidCalendarEvent(
    val title: String?, val start: Date, val end: Date?, val description: String?, val location: String?,
    val status: String?, val transparency: String?, val recurrence: String?,
)
