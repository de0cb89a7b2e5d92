package app.measurement;

import java.util.HashMap;
import java.util.Map;

/** The measurement settings: per-app overrides of the feature flags. */
public class MeasurementConfig {
    public final Map<String, Object> overrides = new HashMap<>();

    /** Whether a flag is on for an app (null: for every app). */
    public boolean isEnabled(String appId, FeatureFlag flag) {
        Object value = flag.get(appId == null ? null : overrides.get(appId + ":" + flag.name));
        return Boolean.TRUE.equals(value);
    }
}
