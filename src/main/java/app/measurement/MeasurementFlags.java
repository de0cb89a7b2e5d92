package app.measurement;

/** The measurement flags the trigger-URI path reads. */
public final class MeasurementFlags {
    public static final FeatureFlag TRIGGER_ERROR_CLASSIFICATION = new FeatureFlag("measurement.rb.attribution.improved_retry", Boolean.TRUE);
    /** Retry delays (seconds) above this stop doubling. */
    public static final FeatureFlag TRIGGER_RETRY_DELAY_LIMIT = new FeatureFlag("measurement.rb.max_trigger_registrations_retry_delay", 64);

    private MeasurementFlags() {
    }
}
