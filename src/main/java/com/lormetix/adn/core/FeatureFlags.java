package com.lormetix.adn.core;

/** Switches of the SDK's optional parts (sensor scan and the like). */
public final class FeatureFlags {
    public static volatile boolean enabled = true;

    private FeatureFlags() {
    }
}
