package u0;

/** Stand-in for a renamed class of Compose's geometry (not in this build): Rect (left a, top b, right c, bottom d). */
public final class c_2 {
    public final float a, b, c, d;

    public c_2(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    /** The height. */
    public float b() {
        return d - b;
    }

    /** The width. */
    public float c() {
        return c - a;
    }
}
