package util

object ExceptionFormatter {
    /** The builder's text followed by the value's string form. */
    @JvmStatic
    fun format(value: Any?, builder: StringBuilder): String = builder.append(value).toString()

    /** The builder's text, the value's string form, then the suffix. */
    @JvmStatic
    fun concat(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
