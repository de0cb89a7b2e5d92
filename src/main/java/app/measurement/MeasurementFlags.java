package app.measurement;

/** The measurement flags the trigger-URI path, the sGTM upload queue, event editing and the client's start read. */
public final class MeasurementFlags {
    public static final FeatureFlag TRIGGER_ERROR_CLASSIFICATION = new FeatureFlag("measurement.rb.attribution.improved_retry", Boolean.TRUE);
    /** Retry delays (seconds) above this stop doubling. */
    public static final FeatureFlag TRIGGER_RETRY_DELAY_LIMIT = new FeatureFlag("measurement.rb.max_trigger_registrations_retry_delay", 64);
    /** Server-side tagging's upload queue. */
    public static final FeatureFlag UPLOAD_QUEUE = new FeatureFlag("measurement.sgtm.upload_queue", Boolean.TRUE);
    /** Event editing (EES) for every app, not only those with stored settings. */
    public static final FeatureFlag EES_FLAG = new FeatureFlag("measurement.client.ees_enabled", Boolean.FALSE);
    /** The health monitor's sample period (ms). */
    public static final FeatureFlag MONITOR_PERIOD = new FeatureFlag("measurement.monitoring.sample_period_millis", 86400000L);
    /** When on, the AdMob app id is neither looked up nor stored. */
    public static final FeatureFlag IGNORE_ADMOB_APP_ID = new FeatureFlag("measurement.client.ignore_admob_app_id", Boolean.FALSE);
    /** Client-side batch upload (the BATCHES_AVAILABLE broadcast and its job). */
    public static final FeatureFlag CLIENT_BATCHES = new FeatureFlag("measurement.rb.attribution.client.batches", Boolean.FALSE);
    /** Trigger URIs from the measurement manager. */
    public static final FeatureFlag TRIGGER_URIS = new FeatureFlag("measurement.rb.attribution.client2", Boolean.TRUE);
    /** Delay (ms) before the client's upload job runs. */
    public static final FeatureFlag UPLOAD_JOB_DELAY = new FeatureFlag("measurement.upload.client_job_delay", 10000L);
    /** Trigger URIs are fetched no earlier than this many seconds after boot. */
    public static final FeatureFlag TRIGGER_FETCH_AFTER_BOOT = new FeatureFlag("measurement.rb.attribution.uri_fetch_after_boot_secs", 90);
    /** Retry the service connection on error 7777. */
    public static final FeatureFlag SERVICE_RETRY = new FeatureFlag("measurement.service.connection_retry", Boolean.TRUE);
    /** Delay (ms) before that retry. */
    public static final FeatureFlag SERVICE_RETRY_DELAY = new FeatureFlag("measurement.service.connection_retry_delay", 5000L);

    private MeasurementFlags() {
    }
}
