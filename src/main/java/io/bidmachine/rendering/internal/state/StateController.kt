package io.bidmachine.rendering.internal.state

import io.bidmachine.rendering.internal.RenderingHost

/** A state holder of an ad controller; its subscribers run on the controller's host. */
open class StateController(val adController: RenderingHost) : StateHolder()
