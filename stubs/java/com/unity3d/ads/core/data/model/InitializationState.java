package com.unity3d.ads.core.data.model;

/** Stand-in for a Unity Ads SDK internal not in this build: the SDK's initialization state. */
public enum InitializationState {
    NOT_INITIALIZED, INITIALIZING, INITIALIZED, FAILED
}
