package io.bidmachine.rendering.internal.repository

/** Log detail of a cached media file (role 7); role 17 reads an image painter's current request. */
@Suppress("UNCHECKED_CAST")
class m_2<T>(private val value: Any?, private val role: Int) : () -> T {
    override fun invoke(): T = (if (role == 17) (value as m6.m_2).r.value else "found in cache - ${(value as Pair<*, *>).first}") as T
}
