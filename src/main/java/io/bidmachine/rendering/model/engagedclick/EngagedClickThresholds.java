/*
 * Detection thresholds whose constructor swaps any non-positive argument for a default.
 */
package io.bidmachine.rendering.model.engagedclick;

public final class EngagedClickThresholds {

    public final int windowSize;
    public final double diffThreshold;
    public final double ambientRatio;

    public EngagedClickThresholds(double diffThreshold, double ambientRatio, int windowSize) {
        // Any value not above zero, NaN included, takes its default: windowSize 0 becomes 128, and
        // diffThreshold -0.5 becomes 0.12. Arguments arrive as diff, ratio, window, unlike the
        // field order.
        Integer coerceAtLeast = windowSize > 0 ? windowSize : null;
        this.windowSize = coerceAtLeast != null ? coerceAtLeast.intValue() : 128;
        Double coerceAtLeast2 = diffThreshold > 0.0d ? diffThreshold : null;
        this.diffThreshold = coerceAtLeast2 != null ? coerceAtLeast2.doubleValue() : 0.12d;
        Double coerceAtLeast3 = ambientRatio > 0.0d ? ambientRatio : null;
        this.ambientRatio = coerceAtLeast3 != null ? coerceAtLeast3.doubleValue() : 1.3d;
    }
}
