// Partial stand-in of the pending first-commit androidx.compose.ui.platform.z2_2; goes when the real file comes in.
package androidx.compose.ui.platform

/** A collector built as (target, kind); it takes each value and keeps none here. */
class z2_2(@JvmField val b: Any, @JvmField val a: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
