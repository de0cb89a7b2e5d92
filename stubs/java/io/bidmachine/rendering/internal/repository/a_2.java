package io.bidmachine.rendering.internal.repository;

/** Stand-in for a shrunk-build edit block filed under the rendering SDK (value, completion, kind): sets the session id in preferences; it keeps the value. */
public class a_2 {
    public final Object value;
    public final int kind;

    public a_2(Object value, Object completion, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
