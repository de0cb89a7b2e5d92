package com.lormetix.adn.core;

/** Marks that the SDK has started, for parts that run only afterwards. */
public final class StartupModule {
    private static final StartupModule INSTANCE = new StartupModule();
    private volatile boolean started;

    public static StartupModule getInstance() {
        return INSTANCE;
    }

    public void onSdkStarted() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }
}
