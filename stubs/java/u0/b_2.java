package u0;

/** Stand-in for a renamed class of Compose's geometry (not in this build): Offset, x and y as float bits in one long. */
public final class b_2 {
    /** The zero offset. */
    public static final long b = 0L;

    public static float b(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float c(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
