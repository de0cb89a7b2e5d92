package com.lormetix.adn.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs click chains, which may wait for a screen, off the main thread. */
public final class Executors2 {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private Executors2() {
    }
}
