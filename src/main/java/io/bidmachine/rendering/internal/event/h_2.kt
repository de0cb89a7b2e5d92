package io.bidmachine.rendering.internal.event

/** Gives the message built so far. */
class h_2(private val message: kotlin.jvm.internal.Ref.ObjectRef<Any?>, private val kind: Int) : () -> String {
    override fun invoke() = message.element as String
}
