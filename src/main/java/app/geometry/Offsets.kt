package app.geometry

/** Packed offsets (x and y as float bits in one long). */
object Offsets {
    /** (0, 0). */
    @JvmField
    val origin: Long = 0L
}
