// Stand-in for the image library's strong memory cache (coil, renamed; not served).
package memory;

import android.graphics.Bitmap;

import java.util.Map;

import coil.memory.MemoryCache;

public interface StrongMemoryCache {
    void set(MemoryCache.Key key, Bitmap bitmap, Map<String, Object> extras);

    CachedBitmap get(MemoryCache.Key key);

    void trimMemory(int level);
}
