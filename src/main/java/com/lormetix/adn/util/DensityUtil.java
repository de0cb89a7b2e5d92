package com.lormetix.adn.util;

import android.content.Context;

/** dp to pixels for the device's density. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
