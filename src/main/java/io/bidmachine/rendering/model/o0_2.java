package io.bidmachine.rendering.model;

/** A colour fill. */
public final class o0_2 implements t_2 {
    public final int a;
    public o0_2(int a) { this.a = a; }
}
