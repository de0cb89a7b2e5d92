package io.bidmachine.rendering.model

/** An ad event as the dispatcher sends it (the event types of y_2). */
interface ModelElement
