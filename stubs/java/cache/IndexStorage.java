package cache;

import android.util.SparseArray;

import java.io.IOException;
import java.util.HashMap;

/** Stand-in for media3's cached-content index storage interface (package-private there). */
public interface IndexStorage {
    void initialize(long uid);

    boolean exists() throws IOException;

    void delete() throws IOException;

    void load(HashMap<String, CachedEntry> content, SparseArray<String> idToKey) throws IOException;

    void storeFully(HashMap<String, CachedEntry> content) throws IOException;

    void storeIncremental(HashMap<String, CachedEntry> content) throws IOException;

    void onUpdate(CachedEntry entry);

    void onRemove(CachedEntry entry, boolean neverStored);
}
