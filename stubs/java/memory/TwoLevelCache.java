// Stand-in for the image library's real memory cache (coil, renamed; not served): a strong and a
// weak cache.
package memory;

import weakcache.WeakMemoryCache;

public final class TwoLevelCache {
    public final StrongMemoryCache strongCache;
    public final WeakMemoryCache weakCache;

    public TwoLevelCache(StrongMemoryCache strongCache, WeakMemoryCache weakCache) {
        this.strongCache = strongCache;
        this.weakCache = weakCache;
    }
}
