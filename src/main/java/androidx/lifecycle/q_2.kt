package androidx.lifecycle

import com.moloco.sdk.internal.publisher.AdEventListener

/** Suspend block of the shrunk build: role 18 hands each VAST screen event to the [listener] (SuspendLambdaDispatch block 15). */
class q_2(@JvmField val listener: Any?, completion: Any?, @JvmField val role: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(event: Any?, completion: Any?): Any? {
        (listener as AdEventListener).onAdEvent(event)
        return Unit
    }
}
