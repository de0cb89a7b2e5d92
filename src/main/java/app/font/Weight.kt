package app.font

/** A font weight, 1..1000. */
class Weight(@JvmField val value: Int) {
    override fun equals(other: Any?) = other is Weight && other.value == value
    override fun hashCode() = value

    companion object {
        @JvmField val normal = Weight(400)
    }
}
