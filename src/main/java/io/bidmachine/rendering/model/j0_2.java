package io.bidmachine.rendering.model;

/** A style background drawn as an image. */
public final class j0_2 implements r0_2 {
    public final image.ViewWrapper a;
    public j0_2(image.ViewWrapper a) { this.a = a; }
}
