package app.modifier

/** Places an element above others by [zIndex]. */
class StackingModifier(@JvmField val zIndex: Float)
