package graphics

/** A transform origin packed into one long (x and y fractions as float bits). */
class OriginValue(@JvmField val packedValue: Long)
