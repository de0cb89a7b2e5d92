package com.lormetix.adn.display;

import android.content.Context;

/** Pixel and dp conversion with the display density read at init. */
public final class DisplayUtils {
    private static volatile float density = 1f;

    private DisplayUtils() {
    }

    public static void init(Context context) {
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
        }
    }

    public static int pxToDp(float px) {
        return Math.round(px / density);
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * density);
    }

    public static int toPixels(float dp) {
        return dpToPx(dp);
    }
}
