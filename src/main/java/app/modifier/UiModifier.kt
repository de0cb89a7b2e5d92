package app.modifier

/** A modifier of one UI element (size, padding, drawing) as the text layer passes it on. */
interface UiModifier

/** Two modifiers applied in order: [outer] first, then [inner]. */
class CombinedModifier(@JvmField val outer: UiModifier, @JvmField val inner: UiModifier) : UiModifier

/** This modifier followed by [other] (the empty modifier adds nothing). */
fun UiModifier.then(other: UiModifier): UiModifier =
    if (this === modifier.EmptyModifier.INSTANCE) other else CombinedModifier(this, other)
