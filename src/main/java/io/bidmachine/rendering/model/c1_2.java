package io.bidmachine.rendering.model;

/** An image to load from the media in a. */
public final class c1_2 implements v0_2 {
    public final java.util.List<b1_2> a;
    public c1_2(java.util.List<b1_2> a) { this.a = a; }
}
