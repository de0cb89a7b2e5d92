package animation

/** The spec a transition segment takes when none is set for it. */
object TransitionDefaults {
    @JvmField
    val fallback: Any = FloatSpringSpec(1f, 1f)
}
