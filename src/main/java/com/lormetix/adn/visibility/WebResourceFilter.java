package com.lormetix.adn.visibility;

import android.graphics.Rect;
import android.util.Pair;
import android.view.View;

import com.lormetix.adn.util.ViewVisibility;

/** How much of a view is on screen. */
public final class WebResourceFilter {
    private WebResourceFilter() {
    }

    /** Share of the view's area on screen, 0..1. */
    public static float visibleRatio(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return 0f;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return 0f;
        }
        return (float) rect.width() * rect.height() / ((float) view.getWidth() * view.getHeight());
    }

    /** Shown (it and its parents VISIBLE) with some area on screen. */
    public static boolean isVisible(View view) {
        return view != null && view.isShown() && visibleRatio(view) > 0f;
    }

    /**
     * (visible with at least {@code thresholdPercent} of its area, that area in percent).
     * {@code index} names the view among the ad's views and does not change the result.
     */
    public static Pair<Boolean, Integer> checkVisible(View view, int thresholdPercent, int index) {
        int percent = Math.round(visibleRatio(view) * 100);
        return new Pair<>(ViewVisibility.isVisible(view, thresholdPercent, true), percent);
    }
}
