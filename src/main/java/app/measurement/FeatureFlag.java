package app.measurement;

/** A measurement feature flag: its name and the value it has when no config overrides it. */
public class FeatureFlag {
    public final String name;
    private final Object defaultValue;

    public FeatureFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value for an app (null: any); no remote config here, so its default. */
    public Object get(Object appId) {
        return defaultValue;
    }
}
