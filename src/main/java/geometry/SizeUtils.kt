package geometry

/** A packed size: width in the high 32 bits and height in the low 32 bits, as float bits. */
object SizeUtils {
    @JvmStatic
    fun width(size: Long): Float = java.lang.Float.intBitsToFloat((size shr 32).toInt())

    @JvmStatic
    fun height(size: Long): Float = java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt())
}
