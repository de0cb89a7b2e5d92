package io.bidmachine.rendering.internal.controller

/** The result of opening a url from an ad event: the controller records it under the source. */
class r_2(private val controller: ElementValues, private val source: String, private val link: Any?) : (Boolean) -> Unit {
    override fun invoke(opened: Boolean) {
        controller.set(source, "opened", opened)
    }
}
