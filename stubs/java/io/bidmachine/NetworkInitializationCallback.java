package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): hears a network's initialization. */
public interface NetworkInitializationCallback {
    void onSuccess();

    void onFail(String message);
}
