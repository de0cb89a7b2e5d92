package text.style

/** Baseline shift given as a [multiplier]. */
data class BaselineShift(val multiplier: Float)
