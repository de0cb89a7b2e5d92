package com.lormetix.adn.yoga;

/** A flexbox length: points, percent ("50%") or auto. */
public final class YogaValue {
    public final float value;
    public final YogaValueUnit unit;

    public YogaValue(float value, YogaValueUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    /** null for text that is no length. */
    public static YogaValue parse(String s) {
        if (s == null) {
            return null;
        }
        s = s.trim();
        if ("auto".equals(s)) {
            return new YogaValue(Float.NaN, YogaValueUnit.AUTO);
        }
        boolean percent = s.endsWith("%");
        try {
            float v = Float.parseFloat(percent ? s.substring(0, s.length() - 1) : s);
            return new YogaValue(v, percent ? YogaValueUnit.PERCENT : YogaValueUnit.POINT);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
