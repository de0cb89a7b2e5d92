package cache;

import java.util.Collections;
import java.util.Map;

/** Stand-in for media3's cached-content metadata (package-private there): a key-to-bytes map. */
public class MetadataValues {
    public static final MetadataValues EMPTY = new MetadataValues(Collections.emptyMap());
    public final Map<String, byte[]> values;

    public MetadataValues(Map<String, byte[]> values) {
        this.values = values;
    }
}
