package time

/** A point in time, in milliseconds. */
class TimeValue(@JvmField val millis: Long)
