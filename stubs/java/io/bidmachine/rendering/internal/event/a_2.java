package io.bidmachine.rendering.internal.event;

import kotlin.jvm.functions.Function1;

/** Stand-in for an internal of the BidMachine rendering SDK (not in this build): an event handler that calls a one-shot callback when its event comes (none comes here). */
public class a_2 {
    public Function1<Object, Object> callback;

    public void a(Function1<Object, Object> callback) {
        this.callback = callback;
    }
}
