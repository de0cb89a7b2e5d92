package androidx.compose.ui.platform;

import java.util.List;

/** Colour stops of a gradient: colours in a, their offsets (0..1) in b. */
public final class x0_2 {
    public final int[] a;
    public final float[] b;

    public x0_2(List<Integer> colors, List<Float> offsets) {
        a = new int[colors.size()];
        b = new float[offsets.size()];
        for (int i = 0; i < a.length; i++) a[i] = colors.get(i);
        for (int i = 0; i < b.length; i++) b[i] = offsets.get(i);
    }

    public x0_2(int start, int end) {
        a = new int[]{start, end};
        b = new float[]{0f, 1f};
    }

    public x0_2(int start, int center, int end) {
        a = new int[]{start, center, end};
        b = new float[]{0f, 0.5f, 1f};
    }
}
