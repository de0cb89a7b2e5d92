// Stand-in for the image library's request parameters (coil, renamed; not served).
package request;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Parameters {
    public final Map<String, Object> map = new LinkedHashMap<>();
}
