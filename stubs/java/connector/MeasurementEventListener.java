package connector;

/** Stand-in for Firebase analytics connector's measurement event listener (not served): keeps its target and kind. */
public class MeasurementEventListener {
    public final Object target;
    public final int kind;

    public MeasurementEventListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
