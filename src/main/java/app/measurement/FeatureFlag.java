package app.measurement;

/** A measurement feature switch with its default value. */
public final class FeatureFlag {
    public final String name;
    private final Object defaultValue;

    public FeatureFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value (the given override when not null, else its default). */
    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
