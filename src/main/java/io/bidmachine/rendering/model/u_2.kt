package io.bidmachine.rendering.model

/** An element's layout params, parsed from "left=parent.left+10;width=*0.5": sizes, multipliers, anchors and offsets. */
data class u_2(
    @JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float,
    @JvmField val e: z0_2?, @JvmField val f: z0_2?, @JvmField val g: z0_2?, @JvmField val h: z0_2?,
    @JvmField val i: z0_2?, @JvmField val j: z0_2?,
    @JvmField val k: Float, @JvmField val l: Float, @JvmField val m: Float, @JvmField val n: Float,
    @JvmField val o: Float, @JvmField val p: Float, @JvmField val q: Int
)
