package app.runtime

/** The composer a content lambda runs in: the elements it emits, in order. */
class ComposeContext {
    @JvmField
    val emitted: MutableList<Any?> = ArrayList()
}
