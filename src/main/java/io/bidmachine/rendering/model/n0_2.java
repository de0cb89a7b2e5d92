package io.bidmachine.rendering.model;

/** A style background that is a named image. */
public final class n0_2 implements r0_2 {
    public final String a;
    public n0_2(String a) { this.a = a; }
}
