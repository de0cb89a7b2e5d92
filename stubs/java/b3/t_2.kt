package b3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for an obfuscated flow class of a library the shrunk build bundles (package b3, unserved): passes its upstream on. */
class t_2(@JvmField val upstream: Flow<Any?>, @JvmField val variant: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}
