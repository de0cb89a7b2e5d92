package io.bidmachine.rendering.model

/** One task of an event: its code (1 track ... 26 change_activity), target id, value, extra values and the animation it runs with. */
class ModelItem(
    @JvmField val task: Int,
    @JvmField val id: String?,
    @JvmField val value: String?,
    @JvmField val values: List<String> = emptyList(),
    @JvmField val animation: io.bidmachine.media3.exoplayer.g_2? = null
)
