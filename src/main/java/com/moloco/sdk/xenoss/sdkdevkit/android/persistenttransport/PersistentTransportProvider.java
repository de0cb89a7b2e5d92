package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

/** Hands out the SDK's one persistent transport. */
public final class PersistentTransportProvider {
    private static final PersistentEventTransport transport = new PersistentEventTransport();

    private PersistentTransportProvider() {}

    public static PersistentTransport getTransport() {
        return transport;
    }
}
