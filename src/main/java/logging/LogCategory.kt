package logging

/** A log line's category, by its text. */
class LogCategory(@JvmField val text: String)
