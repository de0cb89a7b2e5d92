package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.HandlerRegistry
import layout.LayoutScope

object ModifierUtils {
    /** The element [value] where [coordinates] placed it. */
    @JvmStatic
    fun toRegistry(coordinates: LayoutScope, value: Any?): HandlerRegistry {
        val size = coordinates.size
        return HandlerRegistry(value, coordinates.rootX, coordinates.rootY, (size shr 32).toInt(), size.toInt())
    }

    /** Whether the element was drawn at all (a non-empty size). */
    @JvmStatic
    fun hasValue(registry: HandlerRegistry): Boolean = registry.width > 0 && registry.height > 0
}
