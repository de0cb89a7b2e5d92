package collection

/** A set compared by identity, kept in [values] up to [size]. */
class IdentityArraySet {
    @JvmField var size = 0
    @JvmField var values: Array<Any?> = arrayOfNulls(16)

    fun add(value: Any): Boolean {
        for (i in 0 until size) if (values[i] === value) return false
        if (size == values.size) values = values.copyOf(size * 2)
        values[size++] = value
        return true
    }
}
