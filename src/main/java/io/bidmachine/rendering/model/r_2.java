package io.bidmachine.rendering.model;

/** A config background drawn as a fill. */
public final class r_2 implements g_2 {
    public final style.BackgroundSpec a;
    public r_2(style.BackgroundSpec a) { this.a = a; }
}
