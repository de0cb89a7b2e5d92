package io.bidmachine.rendering.internal.groups

/** The state groups an ad's events are filtered by ("default" always on). */
class GroupRegistry(@JvmField val groups: a_2 = a_2()) {
    fun isEnabled(name: String): Boolean = synchronized(groups.b) { groups.b.contains(name) }
}
