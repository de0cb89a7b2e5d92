// Stand-in for Compose runtime's snapshot globals (renamed; Compose runtime is not in this build):
// the lock and the apply observers.
package snapshots;

import java.util.ArrayList;
import java.util.List;

public final class Snapshots {
    public static final Object lock = new Object();
    public static final List<Object> applyObservers = new ArrayList<>();

    private Snapshots() {
    }
}
