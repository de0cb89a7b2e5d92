package io.bidmachine.rendering.internal.groups

/** The ad's enabled state groups ("default" always). Writers lock on b. */
class a_2 {
    @JvmField
    val b: MutableList<String> = ArrayList(listOf("default"))

    /** Starts with [groups] enabled as well. */
    constructor(groups: List<String>?) : this() {
        groups?.forEach { if (it !in b) b.add(it) }
    }

    constructor()
}
