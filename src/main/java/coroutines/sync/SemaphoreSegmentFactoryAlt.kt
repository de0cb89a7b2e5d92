/*
 * Function reference to createSegment on SemaphoreSupport that builds each new SemaphoreSegment
 * from the Long it is given, the given segment and 0, after reading SemaphoreSupport.defaultSize.
 */
package coroutines.sync

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class SemaphoreSegmentFactoryAlt(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Long, SemaphoreSegment?, Any?> {
    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment {
        SemaphoreSupport.defaultSize
        return SemaphoreSegment(p1, p2, 0)
    }

    companion object {
        /**
         * One shared instance with arity 2, whose name, signature and flags go to
         * FunctionReferenceImpl.
         */
        @JvmField
        val CREATE_SEGMENT_ALT = SemaphoreSegmentFactoryAlt(
            2,
            SemaphoreSupport::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
