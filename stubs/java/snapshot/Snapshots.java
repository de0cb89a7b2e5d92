package snapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose runtime's global snapshot state (not in this build): the apply observers list. */
public final class Snapshots {
    public static final Object lock = new Object();
    public static final List<Object> applyObservers = new ArrayList<>();
    public static final Function0<Object> emptyAction = () -> null;

    private Snapshots() {
    }

    public static void advanceGlobal(Function0<Object> action) {
        action.invoke();
    }
}
