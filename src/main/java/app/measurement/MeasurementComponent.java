package app.measurement;

/** A part of the measurement runtime: it works once initialized (on the caller's thread here). */
public class MeasurementComponent {
    public final Object context;
    /** Set once the component's start-up work is done. */
    public boolean initialized;

    public MeasurementComponent(Object context) {
        this.context = context;
        if (context instanceof MeasurementContext) ((MeasurementContext) context).expectedComponents++;
    }

    public void initialize() {
        initialized = true;
        if (context instanceof MeasurementContext) ((MeasurementContext) context).initializedComponents.incrementAndGet();
    }

    /**
     * Registers the component at start-up: one with start-up work of its own ({@link #hasOwnStart})
     * waits for it; any other is initialized now.
     */
    public void register() {
        if (initialized) throw new IllegalStateException("Can't initialize twice");
        if (!hasOwnStart()) initialize();
    }

    protected boolean hasOwnStart() {
        return false;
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
