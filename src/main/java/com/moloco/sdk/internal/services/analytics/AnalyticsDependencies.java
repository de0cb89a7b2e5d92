/*
 * Immutable holder that bundles the persistent event transport, the event recorder and the event
 * configuration, so analytics code can receive all three as one value, as ServiceFactory case 0
 * does.
 */
package com.moloco.sdk.internal.services.analytics;

import com.moloco.sdk.internal.services.events.EventConfig;
import com.moloco.sdk.internal.services.events.EventRecorder;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentEventTransport;

public final class AnalyticsDependencies {
    /**
     * The persistent transport.
     */
    public final PersistentEventTransport transport;

    /**
     * The event recorder.
     */
    public final EventRecorder eventRecorder;

    /**
     * The event configuration.
     */
    public final EventConfig eventConfig;

    /**
     * Stores the three references as given, without null checks.
     */
    public AnalyticsDependencies(PersistentEventTransport transport, EventRecorder eventRecorder, EventConfig eventConfig) {
        this.transport = transport;
        this.eventRecorder = eventRecorder;
        this.eventConfig = eventConfig;
    }
}
