package io.bidmachine.rendering.internal.repository

/** Log detail of a cached media file (role 7). */
class m_2(private val value: Pair<*, *>, private val role: Int) : () -> String {
    override fun invoke() = "found in cache - ${value.first}"
}
