package app.measurement;

/** The measurement runtime's config: a Boolean flag is on when its value is true. */
public class MeasurementConfig {
    public boolean isFeatureEnabled(String appId, FeatureFlag flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }
}
