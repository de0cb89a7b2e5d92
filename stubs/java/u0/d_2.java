package u0;

/** Stand-in for a renamed class of Compose's geometry (not in this build): RoundRect (bounds a..d, corner radii e top-left, f top-right, g bottom-right, h bottom-left). */
public final class d_2 {
    public final float a, b, c, d;
    public final long e, f, g, h;

    public d_2(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        a = left;
        b = top;
        c = right;
        d = bottom;
        e = topLeft;
        f = topRight;
        g = bottomRight;
        h = bottomLeft;
    }

    /** The height. */
    public float a() {
        return d - b;
    }

    /** The width. */
    public float b() {
        return c - a;
    }
}
