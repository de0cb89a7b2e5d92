package app.measurement;

import app.async.ResultConsumer;
import app.split.MraidLogTags;

/** A step posted to a handler: 7 hands a pack state to the state listeners, 16 gives a result to its consumer. */
public final class MeasurementRunnable implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public MeasurementRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 7) {
            for (ResultConsumer listener : ((MraidLogTags) first).stateListeners) listener.accept(second);
        } else {
            ((ResultConsumer) first).accept(second);
        }
    }
}
