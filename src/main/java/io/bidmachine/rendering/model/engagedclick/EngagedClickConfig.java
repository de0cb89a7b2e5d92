/*
 * Holds one engaged-click configuration: a timestamp, thresholds, the classified content profile,
 * a tracking object and an enabled flag, all fixed at construction. DEF_THRESHOLDS passes zeros,
 * which EngagedClickThresholds replaces with its defaults of 0.12, 1.3 and a window of 128.
 */
package io.bidmachine.rendering.model.engagedclick;

import androidx.annotation.NonNull;

import io.bidmachine.EngagedClickTrackingObjectImpl;

public final class EngagedClickConfig {

    /** The thresholds used when a config has none: all defaults. */
    public static final EngagedClickThresholds DEF_THRESHOLDS = new EngagedClickThresholds(0.0, 0.0, 0);

    public final long timestampMs;
    public final EngagedClickThresholds thresholds;
    public final EngagedClickInfo profile;
    public final EngagedClickTrackingObjectImpl trackingObject;
    public final boolean enabled;

    /**
     * Values are stored as passed, with no checks.
     */
    public EngagedClickConfig(
            long timestampMs,
            EngagedClickThresholds thresholds,
            @NonNull EngagedClickInfo profile,
            EngagedClickTrackingObjectImpl trackingObject,
            boolean enabled
    ) {
        this.timestampMs = timestampMs;
        this.thresholds = thresholds;
        this.profile = profile;
        this.trackingObject = trackingObject;
        this.enabled = enabled;
    }
}
