package node

/** Gives the value to save now. */
fun interface SavedStateSource {
    fun save(): Any?
}
