package m6

/** Stand-in for an image loader's (unserved) painter collector: each loaded result becomes the painter's [m_2.s] state. */
class j_2(@JvmField val owner: m_2) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.s.value = value
    }
}
