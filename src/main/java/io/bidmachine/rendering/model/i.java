package io.bidmachine.rendering.model;

/** An image given inline (its data in a). */
public final class i implements v0_2 {
    public final String a;
    public i(String a) { this.a = a; }
}
