package com.moloco.sdk.internal.bidtoken;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class BidTokenDefaults {
    /**
     * Assigned once in the static initializer to the shared Dispatchers instance.
     */
    public static final Dispatchers defaultConfig;

    static {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        defaultConfig = Dispatchers.INSTANCE;
    }
}
