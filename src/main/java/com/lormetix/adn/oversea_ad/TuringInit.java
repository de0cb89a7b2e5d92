/*
 * Runs a one-time startup check that compares the stored UID with the process UID. When they
 * differ, it removes the old UID record and deletes two cached files. Both methods read the
 * application Context from AppContextHolder under that class's lock.
 */
package com.lormetix.adn.oversea_ad;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Compares the app's UID with the stored one and removes the old cached files
 * when it has changed. Only the first call does any work.
 */
public abstract class TuringInit {
    /**
     * getAndSet lets only the first caller run the body of init, even if that run then fails.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final String cacheDirName = CanisMinor.decode(CanisMinor.encodedDirName);
    public static final String cacheFileName = CanisMinor.decode(CanisMinor.encodedFileName);

    /**
     * Stores the UID on first run, or clears the cache when the UID differs from the stored one.
     * Safe to call from any thread, any number of times.
     */
    public static void init() {
        if (initialized.getAndSet(true)) return;
        // Any Throwable is logged and swallowed; the flag stays set, so a failed check is never
        // retried in this process.
        try {
            final CacheStore cache = new CacheStore(null);
            final Context ctx;
            synchronized (AppContextHolder.class) {
                ctx = AppContextHolder.context;
            }
            long prevUid = CacheStore.readLong(ctx, "502");
            int currentUid = android.os.Process.myUid();
            // A stored value of 0 is taken as a first run, and the current UID is recorded.
            if (prevUid == 0) {
                cache.writeUid(currentUid);
            } else if (currentUid != prevUid) {
                CacheStore.removeUid(prevUid);
                deleteLegacyCache();
            }
        } catch (Throwable ignored) {
            Log.w("Turing", ignored);
        }
    }

    public static void deleteLegacyCache() {
        final Context ctx;
        synchronized (AppContextHolder.class) {
            ctx = AppContextHolder.context;
        }
        // ctx must be non-null here. getDir creates the private directory when it is missing, so
        // the exists check mainly guards a null return.
        final File root = ctx.getDir(cacheDirName, Context.MODE_PRIVATE);
        if (root != null && root.exists()) {
            File file1 = new File(new File(root, "1"), cacheFileName);
            if (file1.exists()) {
                file1.delete();
                // The log file is deleted only when the cache file under directory 1 existed, so a
                // missing cache file leaves the log in place.
                File file2 = new File(new File(root, "log"), ".t.log");
                if (file2.exists()) {
                    file2.delete();
                }
            }
        }
    }
}
