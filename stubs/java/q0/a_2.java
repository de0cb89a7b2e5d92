package q0;

/** Stand-in for a renamed class of Compose UI (not in this build): Alignment; {@code a} top start, {@code g} bottom start. */
public final class a_2 {
    public static final a_2 a = new a_2(-1f, -1f);
    public static final a_2 g = new a_2(-1f, 1f);
    public final float horizontal;
    public final float vertical;

    private a_2(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
