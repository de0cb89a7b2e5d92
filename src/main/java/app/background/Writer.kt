package app.background

/** Where a stored value's write goes: replaces the stored value with [value]. */
interface Writer {
    suspend fun write(value: Any?)
}
