package io.bidmachine.util.gradient;

import android.content.res.ColorStateList;

/**
 * A gradient drawable's state: b its type (0 linear, 1 radial, 3 sweep), d its fill colours
 * (f the gradient's colour list, cleared for a plain fill), u the radius as a share of the size
 * (type v 2: relative), g the colours.
 */
public final class d_2 {
    public int b;
    public ColorStateList d;
    public int[] f;
    public float u;
    public int v;
    public final int orientation;

    public d_2(int orientation, int[] colors) {
        this.orientation = orientation;
        this.f = colors;
    }

    /** A plain fill is solid when it has a colour list and no gradient colours. */
    public boolean a() {
        return d != null && f == null;
    }
}
