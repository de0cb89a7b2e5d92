package io.bidmachine.rendering.internal.meanbackground

/**
 * A snapshotter's settings: [a] the capture's bitmap config, [b] the size limit of a snapshot's side,
 * [c] the target size, [d] the scale mode (1 keeps [b]).
 */
class c0_2 @JvmOverloads constructor(
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val a: Any?,
    @JvmField val d: ScaleMode = ScaleMode(1),
) {
    class ScaleMode(@JvmField val a: Int)
}
