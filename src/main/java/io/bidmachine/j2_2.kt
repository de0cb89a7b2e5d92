package io.bidmachine

import io.bidmachine.rendering.model.z0_2

/** Builds a constraint anchor from its side and target id; no side, no anchor. */
object j2_2 {
    @JvmStatic
    fun g(side: String?, id: String?): z0_2? = if (side == null) null else z0_2(side.lowercase(), id)
}
