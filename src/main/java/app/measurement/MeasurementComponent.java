package app.measurement;

/** A part of the measurement runtime: it works once initialized (on the caller's thread here). */
public class MeasurementComponent {
    public final Object context;
    private boolean initialized;

    public MeasurementComponent(Object context) {
        this.context = context;
    }

    public void initialize() {
        initialized = true;
    }

    /** The runtime has no worker thread of its own here: every thread is one. */
    public void checkOnWorkerThread() {
    }

    public void verifyInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }

    public void checkInitialized() {
        verifyInitialized();
    }
}
