// Stand-in for Guava's package-private NaturalOrdering: Guava's Ordering.natural().
package collect;

import java.util.Comparator;

public final class NaturalOrdering {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Comparator<Object> INSTANCE = (Comparator) com.google.common.collect.Ordering.natural();

    private NaturalOrdering() {
    }
}
