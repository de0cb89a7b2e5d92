package u0;

/** Stand-in for a renamed class of Compose's geometry (not in this build): CornerRadius, x and y radii as float bits in one long. */
public final class a_2 {
    public static float b(long radius) {
        return Float.intBitsToFloat((int) (radius >> 32));
    }

    public static float c(long radius) {
        return Float.intBitsToFloat((int) radius);
    }
}
