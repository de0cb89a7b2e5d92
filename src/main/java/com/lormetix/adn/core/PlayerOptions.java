package com.lormetix.adn.core;

import java.util.UUID;

/** The SDK's version and flags of this process, with the id of this session. */
public class PlayerOptions {
    public final String sdkVersion;
    public final int flags;
    public final boolean debug;
    private final String sessionId = UUID.randomUUID().toString();

    public PlayerOptions(String sdkVersion, int flags, boolean debug) {
        this.sdkVersion = sdkVersion;
        this.flags = flags;
        this.debug = debug;
    }

    public String getSessionId() {
        return sessionId;
    }
}
