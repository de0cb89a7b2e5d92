package app.measurement;

/** The client side of the measurement service: the bound service (null when none) and the shared parts. */
public class BatchUploadHandler {
    public IMeasurementService service;
    public final MeasurementContext context;
    public long lastCallMillis;

    public BatchUploadHandler(MeasurementContext context) {
        this.context = context;
    }

    /** A service call finished: the idle disconnect timer starts over. */
    public void onServiceCallCompleted() {
        lastCallMillis = context.clock.elapsedRealtime();
    }
}
