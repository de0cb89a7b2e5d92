package app.core2

/** The value ValueProvider hands out while nothing else was provided; null until set. */
object DefaultValueHolder {
    @JvmField
    @Volatile
    var defaultValue: Any? = null
}
