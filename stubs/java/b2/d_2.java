package b2;

/** Stand-in for a renamed class of Compose's units (not in this build): Dp, its value {@code a}. */
public final class d_2 {
    public final float a;

    public d_2(float a) {
        this.a = a;
    }
}
