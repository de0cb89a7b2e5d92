package io.bidmachine.rendering.model

/** A viewability sample: whether the creative was viewable ([a]) and its weight ([b].c). */
class k_2(@JvmField val a: Boolean, @JvmField val b: Weight) {
    class Weight(@JvmField val c: Double)
}
