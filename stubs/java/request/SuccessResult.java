// Stand-in for the image library's success result (coil, renamed; not served).
package request;

import android.graphics.drawable.Drawable;

import coil.memory.MemoryCache;

public final class SuccessResult {
    public final Drawable drawable;
    public final ImageRequest request;
    public final int dataSource;
    public final MemoryCache.Key memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult(Drawable drawable, ImageRequest request, int dataSource, MemoryCache.Key memoryCacheKey,
            String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
