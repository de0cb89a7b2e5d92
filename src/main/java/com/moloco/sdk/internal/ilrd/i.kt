package com.moloco.sdk.internal.ilrd

/** An ILRD event source: [b] holds the current value ([Holder.a]) when one is known. */
class i(@JvmField val b: Holder?) {
    /** The session's id, start time, event count [f] and revenue total [d]. */
    private val id = java.util.UUID.randomUUID().toString()
    private val start = System.currentTimeMillis()
    @JvmField var f: Int = 0
    @JvmField var d: Double = 0.0

    fun d(): String = id

    fun c(): Long = start

    class Holder(@JvmField val a: Any?)

    /** The revenue events of the repository's service for ads of an age (ContinuationTask role 6). */
    @JvmField var service: Any? = null
    @JvmField var age: String? = null

    constructor(service: Any?, age: String) : this(null) {
        this.service = service
        this.age = age
    }
}
