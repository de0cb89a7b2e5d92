// Stand-in for Guava's private custom list multimap: lists from the value supplier per key.
package collect;

import java.util.List;
import java.util.Map;

public final class SupplierListMultimap {
    public final Map<Object, List<Object>> map;
    public com.google.common.base.Supplier<List<Object>> valueSupplier;

    @SuppressWarnings("unchecked")
    public SupplierListMultimap(Map<?, ?> map) {
        this.map = (Map<Object, List<Object>>) map;
    }

    public void put(Object key, Object value) {
        map.computeIfAbsent(key, k -> valueSupplier.get()).add(value);
    }
}
