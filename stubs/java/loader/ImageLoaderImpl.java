// Stand-in for the image library's loader (coil, renamed; not served): its keyers (pairs of keyer
// and data class) and its lazy memory cache.
package loader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

public class ImageLoaderImpl {
    public final Components components = new Components();
    public Lazy<Object> memoryCache;

    public static class Components {
        public final List<Object> keyers = new ArrayList<>();
    }
}
