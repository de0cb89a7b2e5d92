package com.lormetix.adn.toast;

import android.content.Context;

/** dp to pixels for the current display. */
public final class EmptyListener {
    private EmptyListener() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
