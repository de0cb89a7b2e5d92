/*
 * Reads the config bitmask "odcepos" once and answers four bit queries. Its callers use bit 8 to
 * gate pooling in PlayerPool, bit 4 to gate prewarm scheduling, bit 1 to gate fragment sizing in
 * PreloadCache and bit 2 to gate cancel.
 */
package com.lormetix.adn.player;

import com.lormetix.adn.config.ConfigReader;

public abstract class PlayerFlags {
    /**
     * Null until the first getFlags; later config changes are not seen in this process.
     */
    public static Integer flags;

    public static int getFlags() {
        if (flags == null) {
            flags = Integer.valueOf(ConfigReader.getIntWithExperiment("odcepos", 0, null, null));
        }
        return flags.intValue();
    }

    public static boolean isPoolEnabled() {
        // Example: a mask of 9 (8 + 1) enables this check and isPrewarmEnabled, and disables the
        // other two.
        return (getFlags() & 1) != 0;
    }

    public static boolean isPreloadEnabled() {
        return (getFlags() & 2) != 0;
    }

    public static boolean isCacheEnabled() {
        return (getFlags() & 4) != 0;
    }

    public static boolean isPrewarmEnabled() {
        return (getFlags() & 8) != 0;
    }
}
