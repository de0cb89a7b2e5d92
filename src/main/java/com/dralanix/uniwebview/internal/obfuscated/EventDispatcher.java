/*
 * Receives named events whose data is either a cookie request or a plain string.
 */
package com.dralanix.uniwebview.internal.obfuscated;

public interface EventDispatcher {
    void dispatch(String name, EventType2 event, CookieRequest request);

    void dispatch(String name, EventType2 event, String data);
}
