package com.dralanix.uniwebview.internal.obfuscated

import android.graphics.Color

/**
 * Named task that sets the toolbar color used when a Custom Tab is launched for a view.
 *
 * @param viewName The view identifier.
 * @param red Red component (0.0-1.0).
 * @param green Green component (0.0-1.0).
 * @param blue Blue component (0.0-1.0).
 */
internal class SetBackgroundColorTask(
    private val viewName: String,
    private val red: Float,
    private val green: Float,
    private val blue: Float,
) : () -> Unit {
    override fun invoke() {
        // Does nothing when no view is registered under viewName, so the color is silently
        // dropped.
        SafeBrowsingRegistry.safeBrowsings[viewName]?.let {
            // toInt truncates, so 0.5 gives 127, not 128; values outside 0.0-1.0 are not clamped
            // here.
            val r = (255f * red).toInt()
            val g = (255f * green).toInt()
            val b = (255f * blue).toInt()
            it.color = Color.rgb(r, g, b)
        }
    }
}
