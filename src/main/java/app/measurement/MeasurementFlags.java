package app.measurement;

/** The measurement flags the trigger-URI path, the sGTM upload queue and event editing read. */
public final class MeasurementFlags {
    public static final FeatureFlag TRIGGER_ERROR_CLASSIFICATION = new FeatureFlag("measurement.rb.attribution.improved_retry", Boolean.TRUE);
    /** Retry delays (seconds) above this stop doubling. */
    public static final FeatureFlag TRIGGER_RETRY_DELAY_LIMIT = new FeatureFlag("measurement.rb.max_trigger_registrations_retry_delay", 64);
    /** Server-side tagging's upload queue. */
    public static final FeatureFlag UPLOAD_QUEUE = new FeatureFlag("measurement.sgtm.upload_queue", Boolean.TRUE);
    /** Event editing (EES) for every app, not only those with stored settings. */
    public static final FeatureFlag EES_FLAG = new FeatureFlag("measurement.client.ees_enabled", Boolean.FALSE);

    private MeasurementFlags() {
    }
}
