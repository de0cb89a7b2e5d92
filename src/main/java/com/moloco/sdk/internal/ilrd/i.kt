package com.moloco.sdk.internal.ilrd

/** An ILRD event source: [b] holds the current value ([Holder.a]) when one is known. */
class i(@JvmField val b: Holder?) {
    class Holder(@JvmField val a: Any?)

    /** The revenue events of the repository's service for ads of an age (ContinuationTask role 6). */
    @JvmField var service: Any? = null
    @JvmField var age: String? = null

    constructor(service: Any?, age: String) : this(null) {
        this.service = service
        this.age = age
    }
}
