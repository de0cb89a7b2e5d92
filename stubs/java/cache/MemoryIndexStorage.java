package cache;

import android.util.SparseArray;

import java.util.HashMap;

/** Stand-in base of the index storages: keeps the stored index in memory only. */
public class MemoryIndexStorage implements IndexStorage {
    private HashMap<String, CachedEntry> stored;

    public void initialize(long uid) {
    }

    public boolean exists() {
        return stored != null;
    }

    public void delete() {
        stored = null;
    }

    public void load(HashMap<String, CachedEntry> content, SparseArray<String> idToKey) {
        if (stored != null) {
            content.putAll(stored);
            for (CachedEntry e : stored.values()) {
                idToKey.put(e.id, e.key);
            }
        }
    }

    public void storeFully(HashMap<String, CachedEntry> content) {
        stored = new HashMap<>(content);
    }

    public void storeIncremental(HashMap<String, CachedEntry> content) {
        storeFully(content);
    }

    public void onUpdate(CachedEntry entry) {
    }

    public void onRemove(CachedEntry entry, boolean neverStored) {
    }
}
