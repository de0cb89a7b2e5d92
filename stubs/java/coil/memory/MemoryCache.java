// Stand-in for the image library's memory cache (coil, not served): its key, a string with extras.
package coil.memory;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public interface MemoryCache {
    final class Key {
        public final String key;
        public final Map<String, String> extras;

        public Key(String key) {
            this(key, Collections.emptyMap());
        }

        public Key(String key, Map<String, String> extras) {
            this.key = key;
            this.extras = extras;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key && ((Key) o).key.equals(key) && ((Key) o).extras.equals(extras);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, extras);
        }
    }
}
