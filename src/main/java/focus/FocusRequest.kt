package focus

/** A request for focus: [request] runs the hand-over. */
class FocusRequest(private val onRequest: () -> Unit) {
    fun request() = onRequest()
}
