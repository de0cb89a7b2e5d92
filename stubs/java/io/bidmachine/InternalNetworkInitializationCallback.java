package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): hears a network adapter's initialization. */
public interface InternalNetworkInitializationCallback {
    void onSuccess(NetworkAdapter adapter);

    void onFail(NetworkAdapter adapter, String message);
}
