/*
 * Accepts events and drops them; both overloads end in the empty string overload.
 */
package com.dralanix.uniwebview.internal.obfuscated;

public final class DefaultEventDispatcher implements EventDispatcher {
    public DefaultEventDispatcher() {
        super();
    }

    @Override
    public final void dispatch(String name, EventType2 event, CookieRequest request) {
        // Only the request's payload is passed on, so a null request throws here before reaching
        // the string overload.
        this.dispatch(name, event, request.getPayload());
    }

    @Override
    public final void dispatch(String name, EventType2 event, String data) {
        // Events are ignored.
    }
}
