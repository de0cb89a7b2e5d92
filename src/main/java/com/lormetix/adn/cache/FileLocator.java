package com.lormetix.adn.cache;

import com.lormetix.adn.util.CacheUtils;

import java.io.File;

/** Finds the downloaded file of a URL in the SDK's download cache. */
public final class FileLocator {
    private FileLocator() {
    }

    /** The file, or null when the URL has not been downloaded or the cache can't be had. */
    public static File findFile(String url) {
        File dir = CacheUtils.getCacheDir();
        if (dir == null) {
            return null;
        }
        File file = new File(dir, CacheUtils.getFileName(url));
        return file.isFile() && file.length() > 0 ? file : null;
    }
}
