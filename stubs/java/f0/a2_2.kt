package f0

import kotlinx.coroutines.flow.Flow

/** Stand-in for an obfuscated suspend block of the shrunk build (package f0): collects the flow into a [z1_2] of the scope. */
class a2_2(@JvmField val flow: Flow<Any?>, @JvmField val scope: i1_2, completion: Any?, @JvmField val role: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        flow.collect(z1_2(scope, role))
        return Unit
    }
}
