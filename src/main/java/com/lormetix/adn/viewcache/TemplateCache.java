/*
 * Keeps prebuilt ViewContext roots per template name in an LruCache of ViewRootPool objects, so a
 * later render can reuse one. Callers ask shouldFill whether to build a root, hand it in through
 * putPool, and take one back with obtainViewRoot, which reports the outcome to an AcquireCallback.
 * When the cache evicts or removes a pool, that pool's roots are cleared. The public methods
 * synchronize on the TemplateCache object, which also guards the pools' unsynchronized lists.
 */
package com.lormetix.adn.viewcache;

import android.text.TextUtils;
import android.util.LruCache;

import com.lormetix.adn.core.AdSdk;
import com.lormetix.adn.logging.AdLogger;
import com.lormetix.adn.context.ViewContext;

public class TemplateCache {
    public interface AcquireCallback {
        void onAcquire(int state, int capacity);
    }

    /**
     * Keyed by template name, it holds at most maxEntries pools as read when the cache is
     * constructed; later changes to maxEntries do not resize it.
     */
    public final LruCache pools;

    public TemplateCache() {
        pools = new LruCache(maxEntries) {
            public void entryRemoved(boolean isRemoved, String key, ViewRootPool oldValue, ViewRootPool newValue) {
                super.entryRemoved(isRemoved, key, oldValue, newValue);
                // LruCache calls this on eviction, removal or replacement; the lock is reentrant,
                // so removals made inside this class's synchronized methods do not deadlock here.
                synchronized (TemplateCache.this) {
                    if (oldValue != null) {
                        oldValue.clearViewRoots();
                        if (AdLogger.enabled) {
                            AdLogger.logFormatted(ViewRootPool.LOG_TAG, "模板%s_%s的缓存被删除", oldValue.getTemplateName(), oldValue.getTemplateVersion());
                        }
                    }
                }
            }

            @Override
            public void entryRemoved(boolean isRemoved, Object key, Object oldValue, Object newValue) {
                // LruCache is used as a raw type, so this Object overload is the one it calls; it
                // forwards to the typed version above.
                entryRemoved(isRemoved, (String) key, (ViewRootPool) oldValue, (ViewRootPool) newValue);
            }
        };
    }

    public synchronized void putPool(String templateName, int templateVersion, ViewContext viewRoot, int capacity) {
        if (!disabled) {
            if (!TextUtils.isEmpty(templateName)) {
                if (viewRoot != null) {
                    ViewRootPool pool = (ViewRootPool) pools.get(templateName);
                    if (pool == null) {
                        // A new pool starts with this root as its first entry.
                        pool = new ViewRootPool(templateName, templateVersion, viewRoot, capacity);
                        pools.put(templateName, pool);
                        if (AdLogger.enabled) {
                            AdLogger.logFormatted(ViewRootPool.LOG_TAG, "模板%s_%s的缓存被创建，模板缓存池填充率：%s/%s，", templateName, templateVersion, pools.size(), maxEntries);
                        }
                    } else {
                        // For an existing pool, the root is kept only if there is room below
                        // capacity.
                        pool.addViewRoot(viewRoot);
                    }
                }
            }
        }
    }

    /**
     * The callback gets state 0 when caching is off, 1 when no pool exists, 2 when the pool has no
     * ready root and 3 on a hit, with capacity 0 in the first two cases; callback must not be
     * null.
     */
    public synchronized ViewContext obtainViewRoot(String templateName, AcquireCallback callback) {
        if (disabled) {
            callback.onAcquire(0, 0);
            return null;
        }
        ViewRootPool pool;
        if (!AdSdk.getInstance().getSettings().isTemplateCacheEnabled()) {
            callback.onAcquire(0, 0);
            return null;
        }
        pool = (ViewRootPool) pools.get(templateName);
        if (pool == null) {
            callback.onAcquire(1, 0);
            return null;
        }
        ViewContext viewRoot = pool.acquireViewRoot();
        if (viewRoot == null) {
            callback.onAcquire(2, pool.getCapacity());
            return null;
        }
        callback.onAcquire(3, pool.getCapacity());
        return viewRoot;
    }

    public static TemplateCache getInstance() {
        // Double-checked locking; instance is volatile, so other threads see a fully built cache.
        if (instance == null) {
            synchronized (TemplateCache.class) {
                if (instance == null) {
                    instance = new TemplateCache();
                }
            }
        }
        return instance;
    }

    public synchronized boolean shouldFill(String templateName, int templateVersion) {
        if (disabled) {
            return false;
        }
        if (TextUtils.isEmpty(templateName)) {
            return false;
        }
        ViewRootPool pool = (ViewRootPool) pools.get(templateName);
        if (pool == null) {
            // No pool exists yet for this name, so a first root should be built.
            return true;
        }
        if (pool.getTemplateVersion() != templateVersion) {
            // Removing the pool with the old version triggers entryRemoved, which clears its
            // roots, and true tells the caller to build a root for the new version.
            pools.remove(templateName);
            return true;
        }
        // Returns false for a full pool; roots handed out no longer take a slot.
        return pool.isNotFull();
    }

    public static int maxEntries = 10;
    public static boolean disabled;
    public static int generation;
    public static volatile TemplateCache instance;
}
