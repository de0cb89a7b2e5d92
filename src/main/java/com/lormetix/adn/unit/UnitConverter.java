package com.lormetix.adn.unit;

import android.content.Context;

/** Pixels to dp for the device's density. */
public final class UnitConverter {
    private UnitConverter() {
    }

    public static int toDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
