package animation

/** Hash-code steps of generated hashCode(): adds a float's hash to the running value, then multiplies. */
object ActionTypeUtils {
    @JvmStatic
    fun hashFloat(value: Float, acc: Int, multiplier: Int): Int = (value.hashCode() + acc) * multiplier
}
