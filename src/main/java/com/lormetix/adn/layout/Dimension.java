package com.lormetix.adn.layout;

import com.lormetix.adn.display.DisplayUtils;
import com.lormetix.adn.view.Rect2;

/**
 * A template length: dp ("12"), percent of the reference size ("50%"), percent of the parent
 * ("50p") or of the root ("50r") container, or auto; -1 and -2 stay as match/wrap.
 */
public final class Dimension {
    public static final int PX = 0;
    public static final int PERCENT = 1;
    public static final int AUTO = 2;
    public static final int PARENT = 3;
    public static final int ROOT = 4;

    public final float value;
    public final int unit;

    public Dimension(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    public static Dimension parse(Object raw) {
        String s = String.valueOf(raw).trim();
        if (s.isEmpty() || "auto".equals(s) || "null".equals(s)) {
            return new Dimension(0, AUTO);
        }
        int unit = s.endsWith("%") ? PERCENT : s.endsWith("p") ? PARENT : s.endsWith("r") ? ROOT : PX;
        String number = unit == PX ? s : s.substring(0, s.length() - 1);
        try {
            return new Dimension(Float.parseFloat(number), unit);
        } catch (NumberFormatException e) {
            return new Dimension(0, AUTO);
        }
    }

    public boolean isAuto() {
        return unit == AUTO;
    }

    public boolean isPercent() {
        return unit == PERCENT;
    }

    public boolean isRelative() {
        return unit == PARENT;
    }

    public boolean isDynamic() {
        return unit == ROOT;
    }

    public float getValue() {
        return value;
    }

    /** The percent of a relative length, else 0. */
    public float getPercent() {
        return unit == PX || unit == AUTO ? 0 : value;
    }

    public float getPixelValue() {
        return unit == PX ? toPx(value) : 0;
    }

    private static int toPx(float dp) {
        return dp < 0 ? (int) dp : DisplayUtils.dpToPx(dp);
    }

    /**
     * Pixels against a reference of (own size, other own size, container size, other container size),
     * sizes along the length's axis first: widths for a width, heights for a height.
     */
    public int resolve(Rect2 reference) {
        switch (unit) {
            case PX:
                return toPx(value);
            case PERCENT:
                return (int) (value * reference.getTop() / 100f);
            case PARENT:
            case ROOT:
                return (int) (value * reference.getRight() / 100f);
            default:
                return 0;
        }
    }
}
