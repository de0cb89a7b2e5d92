// Stand-in for a keyed object store of a renamed library (not served).
package store;

import java.util.HashMap;

public final class ObjectStore extends HashMap<Object, Object> {
}
