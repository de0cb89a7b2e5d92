package com.moloco.sdk.internal.services.init;

/** Stand-in for an obfuscated coroutine block of the shrunk build: sets an element's params (kind 1) or value (kind 2) on the controller. */
public class g_2 extends io.bidmachine.rendering.internal.controller.ElementAction {
    public g_2(io.bidmachine.rendering.internal.controller.ElementValues controller, String id, Object continuation, Object value, int kind) {
        super(controller, id, kind == 1 ? "params" : "value", value);
    }
}
