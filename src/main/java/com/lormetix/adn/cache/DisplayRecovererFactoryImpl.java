package com.lormetix.adn.cache;

import java.io.InputStream;

/** Opens a cached resource by URL; null when it can't be had. */
public interface DisplayRecovererFactoryImpl {
    InputStream open(String url);
}
