package io.bidmachine;

/** Stand-in for the BidMachine ad SDK's cache-parameter collector (not served): the dispatcher it does its I/O on. */
public class AdResponseCacheParamsCollector {
    public final kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

    public AdResponseCacheParamsCollector(kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
        this.ioDispatcher = ioDispatcher;
    }
}
