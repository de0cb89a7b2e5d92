package graphics;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose color. */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final long unspecified = UNSPECIFIED;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long withAlpha(long color, float alpha) {
        return (color & 0x00ffffffffffffffL) | ((long) Math.round(alpha * 255) << 56);
    }
}
