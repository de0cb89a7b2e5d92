package util

object ExceptionFormatter {
    /** The builder's text followed by the value's string form. */
    @JvmStatic
    fun format(value: Any?, builder: StringBuilder): String = builder.append(value).toString()
}
