package snapshot;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose runtime's read observation (not in this build): runs the block, observes nothing. */
public final class ReadObservation {
    private ReadObservation() {
    }

    public static Object observeReads(Function0<Object> block, Object readObserver) {
        return block.invoke();
    }
}
