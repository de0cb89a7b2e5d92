package units

/** Dp comparisons: two dp values are equal when their floats compare equal (NaN equals NaN). */
object DpValue {
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = a.compareTo(b) == 0
}
