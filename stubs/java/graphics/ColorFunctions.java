package graphics;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose color math (colors as ARGB in the high 32 bits). */
import android.graphics.PorterDuff;

public final class ColorFunctions {
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    private static float ch(long c, int shift) {
        return ((toArgb(c) >>> shift) & 0xff) / 255f;
    }

    public static long compositeOver(long fg, long bg) {
        float fa = ch(fg, 24), ba = ch(bg, 24), a = fa + ba * (1 - fa);
        int out = Math.round(a * 255) << 24;
        for (int s = 0; s <= 16; s += 8) {
            float v = a == 0 ? 0 : (ch(fg, s) * fa + ch(bg, s) * ba * (1 - fa)) / a;
            out |= Math.round(v * 255) << s;
        }
        return ((long) out) << 32;
    }

    public static float luminance(long color) {
        return 0.2126f * lin(ch(color, 16)) + 0.7152f * lin(ch(color, 8)) + 0.0722f * lin(ch(color, 0));
    }

    private static float lin(float c) {
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055) / 1.055, 2.4);
    }

    public static PorterDuff.Mode toPorterDuffMode(int blendMode) {
        return PorterDuff.Mode.SRC_IN;
    }
}
