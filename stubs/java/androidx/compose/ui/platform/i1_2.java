package androidx.compose.ui.platform;

/**
 * Stand-in for a helper of the shrunk build filed under Compose's package: {@code h} tells whether
 * a point lies within the corner ellipse (packed x and y radii) centred at (cx, cy).
 */
public final class i1_2 {
    private i1_2() {
    }

    public static boolean h(float x, float y, long radius, float cx, float cy) {
        float rx = Float.intBitsToFloat((int) (radius >> 32));
        float ry = Float.intBitsToFloat((int) radius);
        float dx = x - cx;
        float dy = y - cy;
        return dx * dx / (rx * rx) + dy * dy / (ry * ry) <= 1f;
    }
}
