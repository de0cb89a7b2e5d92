package io.bidmachine.rendering.model;

/** A gradient fill (its type, direction and colours in the gradient holder). */
public final class b0_2 implements t_2 {
    public final io.bidmachine.h1_2 a;
    public b0_2(io.bidmachine.h1_2 a) { this.a = a; }
}
