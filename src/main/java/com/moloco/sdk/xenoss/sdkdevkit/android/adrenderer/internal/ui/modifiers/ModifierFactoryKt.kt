/*
 * Attaches a layout callback to an element modifier. On each layout, the callback recomputes a
 * HandlerRegistry from the layout coordinates and reports the new value only when it is valid and
 * has changed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.modifiers

import android.annotation.SuppressLint

import com.moloco.sdk.internal.publisher.PublisherFunctionDispatcher
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.ModifierUtils
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.ResourceCloser
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.HandlerRegistry

import layout.LayoutScope

import modifier.ElementModifier

/**
 * Called for each layout pass. Because an update that is invalid or equal to the current registry
 * is dropped, layouts that repeat the same result never invoke `onValueChanged`.
 */
fun notifyIfChanged(
    registry: HandlerRegistry,
    onValueChanged: (HandlerRegistry) -> Unit,
    coordinates: LayoutScope
): Unit {
    // The new registry is built from both the current coordinates and the value the registry
    // already holds.
    val updated = ModifierUtils.toRegistry(coordinates, registry.value)

    // Only notify when the computed registry is valid and differs from the current one
    if (ModifierUtils.hasValue(updated) && updated != registry) {
        onValueChanged(updated)
    }
    return Unit
}

/**
 * Builds the layout callback by selecting dispatcher operation 4 with the registry and listener,
 * then passes it to `ResourceCloser.withLayoutCallback` to produce the returned modifier.
 */
@SuppressLint("ModifierFactoryExtensionFunction")
fun withChangeListener(
    modifier: ElementModifier,
    registry: HandlerRegistry,
    onValueChanged: (HandlerRegistry) -> Unit
): ElementModifier = ResourceCloser.withLayoutCallback(
    modifier,
    PublisherFunctionDispatcher(4, registry, onValueChanged)
)
