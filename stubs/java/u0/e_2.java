package u0;

/** Stand-in for a renamed class of Compose's geometry (not in this build): Size, width and height as float bits in one long. */
public final class e_2 {
    /** The zero size. */
    public static final long b = 0L;

    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
