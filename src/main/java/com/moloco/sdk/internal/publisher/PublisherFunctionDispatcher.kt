package com.moloco.sdk.internal.publisher

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.modifiers.notifyIfChanged
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.HandlerRegistry
import layout.LayoutScope

/** The SDK's function callbacks by role; role 4: an element's layout callback reporting where it was drawn. */
class PublisherFunctionDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            4 -> notifyIfChanged(first as HandlerRegistry, second as (HandlerRegistry) -> Unit, arg as LayoutScope)
            else -> throw IllegalStateException("no callback role $kind")
        }
    }
}
