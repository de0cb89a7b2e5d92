package io.bidmachine.rendering.model;

/** A style background drawn as a fill. */
public final class s_2 implements r0_2 {
    public final style.BackgroundSpec a;
    public s_2(style.BackgroundSpec a) { this.a = a; }
}
