package app.background

/** Writes a value to where it is stored, replacing what was there. */
interface DataWriter {
    suspend fun writeToFile(value: Any?)
}
