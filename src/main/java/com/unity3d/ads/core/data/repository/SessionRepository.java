package com.unity3d.ads.core.data.repository;

import gateway.NativeConfiguration;

/** Session state kept by the SDK: the native configuration of the init response, game id, feature switches. */
public interface SessionRepository {
    NativeConfiguration getNativeConfiguration();

    /** The game id the SDK was initialized with; null before. */
    default String getGameId() {
        return null;
    }

    /** Switches of the SDK's own features for this session (all off unless the session turns them on). */
    default SessionFeatureFlags getFeatureFlags() {
        return new SessionFeatureFlags(false, false);
    }
}
