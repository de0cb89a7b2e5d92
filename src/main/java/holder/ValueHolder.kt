package holder

/** A value [a] kept under tag [b]. */
class ValueHolder(@JvmField val a: Any?, @JvmField val b: Int) {
    constructor(tag: Int) : this(null, tag)
}
