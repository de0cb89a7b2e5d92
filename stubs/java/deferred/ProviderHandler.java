package deferred;

import com.google.firebase.inject.Provider;

/**
 * Stand-in for Firebase components' Deferred.DeferredHandler (renamed in the shrunk build, not
 * served): called with the provider once it is available.
 */
public interface ProviderHandler {
    void handle(Provider provider);
}
