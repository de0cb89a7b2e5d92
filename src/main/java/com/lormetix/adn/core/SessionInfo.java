package com.lormetix.adn.core;

/** The session an ad context belongs to (none is kept: AdContext returns null). */
public final class SessionInfo {
    public final String sessionId;

    public SessionInfo(String sessionId) {
        this.sessionId = sessionId;
    }
}
