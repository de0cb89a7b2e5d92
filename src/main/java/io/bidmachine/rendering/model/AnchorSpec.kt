package io.bidmachine.rendering.model

/** Where an element is anchored: the id of the ad form it sits next to, and the anchor type. */
class AnchorSpec(val anchorId: String?, val type: Int)
