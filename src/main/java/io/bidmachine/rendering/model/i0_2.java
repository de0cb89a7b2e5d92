package io.bidmachine.rendering.model;

/** A config background drawn as an image. */
public final class i0_2 implements g_2 {
    public final image.ViewWrapper a;
    public i0_2(image.ViewWrapper a) { this.a = a; }
}
