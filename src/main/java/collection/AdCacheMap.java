package collection;

import java.util.HashMap;
import java.util.Map;

/** Ads kept by key (an ad unit or placement id); safe to use from several threads. */
public final class AdCacheMap {
    private final Map<String, Object> entries = new HashMap<>();

    public synchronized Object put(String key, Object ad) {
        return entries.put(key, ad);
    }

    public synchronized Object get(String key) {
        return entries.get(key);
    }
}
