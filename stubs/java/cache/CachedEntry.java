package cache;

import java.util.ArrayList;
import java.util.TreeSet;

/** Stand-in for media3's cached content (package-private there): id, key, metadata, spans, locked ranges. */
public class CachedEntry {
    public final int id;
    public final String key;
    public MetadataValues metadata;
    public final TreeSet<Object> spans = new TreeSet<>();
    public final ArrayList<Object> ranges = new ArrayList<>();

    public CachedEntry(int id, String key, MetadataValues metadata) {
        this.id = id;
        this.key = key;
        this.metadata = metadata;
    }
}
