package androidx.room

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

/** Stand-in for room-ktx's transaction context element (room-ktx isn't in this build): its transaction dispatcher [a], reference count [b], keyed by [c]. */
class c0_2(@JvmField val a: kotlin.coroutines.ContinuationInterceptor? = null) : CoroutineContext.Element {
    @JvmField val b = AtomicInteger(0)
    override val key: CoroutineContext.Key<*> get() = c

    companion object {
        @JvmField val c = object : CoroutineContext.Key<c0_2> {}
    }
}
