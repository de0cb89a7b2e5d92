package com.moloco.sdk.internal.publisher.nativead;

/** Stand-in for an obfuscated coroutine block of the shrunk build: schedules an element (its "schedule" delay set on the controller). */
public class k_2 extends io.bidmachine.rendering.internal.controller.ElementAction {
    public k_2(io.bidmachine.rendering.internal.controller.ElementValues controller, String id, Object continuation, long delay) {
        super(controller, id, "schedule", delay);
    }
}
