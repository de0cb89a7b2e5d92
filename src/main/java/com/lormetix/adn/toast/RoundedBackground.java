package com.lormetix.adn.toast;

import android.graphics.drawable.GradientDrawable;

/** A rounded rectangle of one colour and alpha (0-255). */
public final class RoundedBackground {
    private RoundedBackground() {
    }

    public static GradientDrawable create(float radius, int color, int alpha) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        drawable.setAlpha(alpha);
        return drawable;
    }
}
