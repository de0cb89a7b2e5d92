// Stand-in for the image library's disk LRU cache (renamed okhttp/coil internals, not served):
// snapshots of committed entries by key.
package disk;

import java.util.HashMap;
import java.util.Map;

public class DiskLruCache {
    public final Map<String, Snapshot> snapshots = new HashMap<>();

    public synchronized Snapshot get(String key) {
        return snapshots.get(key);
    }

    public static class Snapshot {
        public final String key;

        public Snapshot(String key) {
            this.key = key;
        }
    }
}
