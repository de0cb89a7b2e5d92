package persistent;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** An immutable map of composition-local values; EMPTY is the shared empty one. */
public final class PersistentValueMap extends AbstractMap {
    public static final PersistentValueMap EMPTY = new PersistentValueMap(Collections.emptyMap());
    private final Map entries;

    private PersistentValueMap(Map entries) {
        this.entries = entries;
    }

    @Override
    public Set entrySet() {
        return Collections.unmodifiableMap(entries).entrySet();
    }
}
