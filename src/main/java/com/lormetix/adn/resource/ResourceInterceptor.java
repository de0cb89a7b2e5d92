package com.lormetix.adn.resource;

import android.util.Pair;

import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.intercept.InterceptRegistry;

import java.io.IOException;
import java.io.InputStream;

/**
 * Serves any page request the resource cache holds (setting {@code rsic} = 1), not only the
 * resources an ad registered.
 */
public final class ResourceInterceptor {
    private static final ResourceInterceptor INSTANCE = new ResourceInterceptor();

    public static ResourceInterceptor getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return ConfigReader.getInt("rsic", 0) == 1;
    }

    /** (mime type, body) of a cached URL; null loads it from the network. */
    public Pair intercept(String url) {
        InputStream in = InterceptRegistry.getInstance().getNetworkCache().fileCache.open(url);
        if (in == null) {
            return null;
        }
        try {
            in.close();
        } catch (IOException ignored) {
        }
        return InterceptRegistry.getInstance().getCachedResource(url);
    }
}
