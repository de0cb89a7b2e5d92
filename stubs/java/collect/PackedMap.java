package collect;

import java.util.LinkedHashMap;

/** Stand-in for Guava's RegularImmutableMap (package-private in the served Guava): the entries in order. */
public final class PackedMap extends LinkedHashMap<Object, Object> {
    public static PackedMap create(int size, Object[] entries, Object builder) {
        PackedMap map = new PackedMap();
        for (int i = 0; i < size; i++) {
            map.put(entries[2 * i], entries[2 * i + 1]);
        }
        return map;
    }
}
