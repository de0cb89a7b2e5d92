package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): a mediation network adapter: its initialization flags and waiting callbacks. */
public class NetworkAdapter {
    public final java.util.concurrent.atomic.AtomicBoolean isInitialized = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean isInitializing = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.Set<InternalNetworkInitializationCallback> initializeCallbackSet = new java.util.HashSet<>();
}
