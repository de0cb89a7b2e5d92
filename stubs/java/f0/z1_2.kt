package f0

import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for an obfuscated collector of the shrunk build (package f0), built as (scope, role): it takes each value and keeps none. */
class z1_2(@JvmField val scope: i1_2, @JvmField val role: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
