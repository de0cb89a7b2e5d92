package app.measurement;

/** The measurement features this client switches on or off. */
public final class MeasurementFlags {
    /** Server-side tagging's upload queue. */
    public static final FeatureFlag UPLOAD_QUEUE = new FeatureFlag("measurement.sgtm.upload_queue", Boolean.TRUE);
    /** Event editing (EES) for every app, not only those with stored settings. */
    public static final FeatureFlag EES_FLAG = new FeatureFlag("measurement.client.ees_enabled", Boolean.FALSE);

    private MeasurementFlags() {
    }
}
