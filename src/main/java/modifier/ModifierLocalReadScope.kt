package modifier

/** Reads the values that enclosing modifiers provide, by key (null when none encloses). */
fun interface ModifierLocalReadScope {
    fun get(key: Any): Any?
}
