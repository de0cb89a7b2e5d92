package com.lormetix.adn.core;

/**
 * Flags and scale supplied through AdSdk.configure. DefaultFlags applies until then.
 */
public interface SdkSettings {

    boolean isAllowed();

    boolean isCompact();

    float getScale();

}
