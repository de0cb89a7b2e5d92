package layout

/** A font weight (100 to 1000; 400 normal, 700 bold). */
class WeightValue(@JvmField val value: Int)
