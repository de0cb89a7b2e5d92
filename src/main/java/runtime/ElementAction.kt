package runtime

/** An action run on each element of a set. */
fun interface ElementAction {
    fun act(element: Any)
}
