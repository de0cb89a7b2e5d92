package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

/** Sends a template's event messages through the persistent transport it holds. */
public final class MessageFormatter {
    public final PersistentTransport transport;

    public MessageFormatter(PersistentTransport transport) {
        this.transport = transport;
    }
}
