package yi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for an anonymous flow class of the shrunk build's bundled kotlinx copy (package yi), built as (one, other): it passes on whichever of the two is a flow. */
class t_2(@JvmField val first: Any?, @JvmField val second: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        ((first as? Flow<Any?>) ?: (second as Flow<Any?>)).collect(collector)
}
