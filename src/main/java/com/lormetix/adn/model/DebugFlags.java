package com.lormetix.adn.model;

/** Template debug information is kept on nodes when on. */
public final class DebugFlags {
    public static boolean enabled;

    private DebugFlags() {
    }
}
