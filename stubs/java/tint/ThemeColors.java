package tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/** Stand-in for AppCompat's theme colour helper (AppCompat is not served): reads theme attributes. */
public final class ThemeColors {
    public static final int[] DISABLED = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED = {android.R.attr.state_focused};
    public static final int[] PRESSED = {android.R.attr.state_pressed};
    public static final int[] CHECKED = {android.R.attr.state_checked};
    public static final int[] EMPTY = new int[0];

    private ThemeColors() {
    }

    public static ColorStateList colorStateList(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }

    public static int color(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    /** The attribute's colour at the platform's disabled alpha (half). */
    public static int disabledColor(Context context, int attr) {
        int color = color(context, attr);
        return (color & 0x00ffffff) | ((Math.round(0.5f * (color >>> 24))) << 24);
    }
}
