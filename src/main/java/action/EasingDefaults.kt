package action

object EasingDefaults {
    /** Constant speed. */
    @JvmField
    val primary: Easing = Easing { it }
}
