// Stand-in for Guava's package-private MultimapBuilder.ArrayListSupplier: new lists for a multimap.
package collect;

import java.util.ArrayList;
import java.util.List;

public final class ArrayListSupplier implements com.google.common.base.Supplier<List<Object>> {
    @Override
    public List<Object> get() {
        return new ArrayList<>();
    }
}
