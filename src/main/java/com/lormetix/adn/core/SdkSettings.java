package com.lormetix.adn.core;

/**
 * Flags and scale supplied through AdSdk.configure. DefaultFlags applies until then.
 */
public interface SdkSettings {

    boolean isAllowed();

    boolean isCompact();

    float getScale();

    /** Template views are kept for reuse (viewcache). */
    default boolean isTemplateCacheEnabled() {
        return true;
    }

    /** Template view debug logs (diagnostics.ViewNodeLogger). */
    default boolean isEnabled() {
        return com.lormetix.adn.logging.AdLogger.enabled;
    }

}
