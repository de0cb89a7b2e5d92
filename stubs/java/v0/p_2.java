package v0;

/** Stand-in for a renamed class of Compose's graphics (not in this build): Color; {@code b} is black (ARGB in the top 32 bits). */
public final class p_2 {
    public static final long b = 0xFF000000L << 32;

    private p_2() {
    }
}
