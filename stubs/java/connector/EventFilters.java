package connector;

import java.util.Collections;
import java.util.Set;

/** Stand-in for Firebase analytics connector's event filters (not served): nothing is excluded here. */
public final class EventFilters {
    public static final Set<String> excludedOrigins = Collections.emptySet();
    public static final Set<String> excludedEvents = Collections.emptySet();
    public static final Params excludedParams = new Params();

    private EventFilters() {
    }

    /** The excluded parameter names, as the shrunk build reads them (size field, get). */
    public static final class Params {
        public final int size = 0;

        public Object get(int index) {
            throw new IndexOutOfBoundsException();
        }
    }
}
