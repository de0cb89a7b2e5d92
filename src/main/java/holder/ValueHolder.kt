package holder

/** A held value ([value]), kept under tag [b] where its maker tags it. */
open class ValueHolder(@JvmField var value: Any?) {
    @JvmField var b: Int = 0

    constructor(value: Any?, tag: Int) : this(value) {
        b = tag
    }

    constructor(tag: Int) : this(null, tag)
}
