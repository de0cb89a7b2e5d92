package com.lormetix.adn.click;

import android.view.View;

/** A key for a view instance, stable while it lives. */
public final class ViewIds {
    private ViewIds() {
    }

    public static int viewId(View view) {
        return System.identityHashCode(view);
    }
}
