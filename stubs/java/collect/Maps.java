// Stand-in for Guava's Maps under the shrunk build's package: a hash map sized for n entries
// (Guava's newHashMapWithExpectedSize).
package collect;

import java.util.HashMap;

public final class Maps {
    private Maps() {
    }

    public static HashMap<Object, Object> withExpectedSize(int n) {
        return com.google.common.collect.Maps.newHashMapWithExpectedSize(n);
    }
}
