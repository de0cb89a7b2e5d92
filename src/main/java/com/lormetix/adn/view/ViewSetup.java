package com.lormetix.adn.view;

import android.graphics.Color;
import android.view.ViewGroup;

/** Prepares the root of an SDK screen: an opaque black full-screen container. */
public final class ViewSetup {
    private ViewSetup() {
    }

    public static void prepare(ViewGroup container) {
        container.setBackgroundColor(Color.BLACK);
    }
}
