package app.measurement;

/** A destination's backoff after failed uploads: the wait doubles with each failure, up to an hour. */
public final class SendBackoff {
    private final AppMeasurement measurement;
    public int failureCount = 1;
    public long nextRetryTime;

    public SendBackoff(AppMeasurement measurement) {
        this.measurement = measurement;
        nextRetryTime = computeNextRetryTime();
    }

    public long computeNextRetryTime() {
        long delay = Math.min(3600000L, 30000L << Math.min(failureCount - 1, 20));
        return measurement.getClock().currentTimeMillis() + delay;
    }
}
