package io.bidmachine.rendering.internal.view

import io.bidmachine.util.GestureEvent

/** Hears the user's gestures on an ad's view. */
interface ViewCallback {
    fun onGestureEvent(event: GestureEvent)
}
