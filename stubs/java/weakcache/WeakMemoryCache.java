// Stand-in for the image library's weak memory cache (coil, renamed; not served): weakly held
// bitmaps per key; cleanUp drops cleared ones.
package weakcache;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import coil.memory.MemoryCache;
import memory.WeakEntry;

public class WeakMemoryCache {
    public final HashMap<MemoryCache.Key, List<WeakEntry>> entries = new HashMap<>();
    public int operationsSinceCleanUp;

    public synchronized void set(MemoryCache.Key key, Bitmap bitmap, Map<String, Object> extras, int size) {
        entries.computeIfAbsent(key, k -> new ArrayList<>()).add(0, new WeakEntry(bitmap, extras, size));
    }

    public synchronized void cleanUp() {
        operationsSinceCleanUp = 0;
        for (Iterator<List<WeakEntry>> it = entries.values().iterator(); it.hasNext(); ) {
            List<WeakEntry> list = it.next();
            list.removeIf(e -> e.bitmapRef.get() == null);
            if (list.isEmpty()) {
                it.remove();
            }
        }
    }
}
