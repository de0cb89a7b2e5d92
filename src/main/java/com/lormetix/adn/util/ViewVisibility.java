package com.lormetix.adn.util;

import android.graphics.Rect;
import android.view.View;

/** Whether a view is on screen with at least a given percentage of its area. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    /** {@code mustBeShown}: the view and all its parents must be VISIBLE too. */
    public static boolean isVisible(View view, int thresholdPercent, boolean mustBeShown) {
        if (view == null || view.getVisibility() != View.VISIBLE || (mustBeShown && !view.isShown())) {
            return false;
        }
        long area = (long) view.getWidth() * view.getHeight();
        Rect visible = new Rect();
        if (area <= 0 || !view.getGlobalVisibleRect(visible)) {
            return false;
        }
        long visibleArea = (long) visible.width() * visible.height();
        return visibleArea * 100 >= area * thresholdPercent;
    }
}
