package dispatch2

/** A slot of composable content: [content] is called with the composer and its change flags. */
class ComposableSlot(@JvmField val content: Any?)
