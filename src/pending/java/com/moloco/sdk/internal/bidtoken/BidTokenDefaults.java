package com.moloco.sdk.internal.bidtoken;

import scheduler.DispatcherSet;
import scheduler.Dispatcher;

import coroutine.DispatchersProvider;

public abstract class BidTokenDefaults {
    /**
     * Assigned once in the static initializer to the shared DispatcherSet instance.
     */
    public static final DispatcherSet defaultConfig;

    static {
        Dispatcher dispatcher = DispatchersProvider.dispatcher;
        defaultConfig = DispatcherSet.instance;
    }
}
