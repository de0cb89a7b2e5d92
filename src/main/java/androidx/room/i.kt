package androidx.room

/**
 * A many-role class of the shrunk build filed under Room's package (no such class in Room).
 * The VAST processor's result (kind 6, [e]): the ad found ([c]), the last error ([d]), the
 * (tag, error) pairs gathered ([b]) and whether the error goes on to the parent ([a]).
 * As the audio-becoming-noisy manager of the bundled media3 copy: [a] receiver registered, [b]
 * context, [c] receiver. As a disk-cache editor: [b] its entry, [d] its cache, `c(success)` commits.
 */
open class i {
    @JvmField val e: Int
    @JvmField var a: Boolean
    @JvmField var b: Any?
    @JvmField var c: Any? = null
    @JvmField var d: Any?
    @JvmField var committed: Boolean = false

    constructor() : this(null, null)

    constructor(b: Any?, d: Any?) {
        e = 0
        a = false
        this.b = b
        this.d = d
    }

    constructor(kind: Int, unused: Boolean) {
        e = kind
        a = true
        b = ArrayList<Any?>()
        d = null
    }

    @Suppress("UNCHECKED_CAST")
    fun b(tag: Any?, error: Any?) {
        (b as ArrayList<Any?>).add(android.util.Pair(tag, error))
        d = error
    }

    fun c(success: Boolean) {
        committed = success
    }
}
