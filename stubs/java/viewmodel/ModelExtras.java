// Stand-in for lifecycle-viewmodel's CreationExtras (renamed; not in this build): keyed extras.
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModelExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
