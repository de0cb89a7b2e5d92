package io.bidmachine.rendering.model;

/** A view's background settings: a its opacity (0..1), b its background, c its style, d whether the background goes with the secondary (not the primary) drawing. */
public final class f_2 {
    public final float a;
    public final g_2 b;
    public final io.bidmachine.rendering.internal.adform.html.MultiRoleDelegate c;
    public final boolean d;

    public f_2(float a, g_2 b, io.bidmachine.rendering.internal.adform.html.MultiRoleDelegate c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
