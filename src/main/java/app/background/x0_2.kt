package app.background

/** Applies new layout params to an ad element (kind 4): they become its current params. */
class x0_2(
    private val params: io.bidmachine.rendering.model.u_2?,
    private val element: io.bidmachine.rendering.internal.adform.a_2,
    private val elements: List<*>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        element.w = params
    }
}
