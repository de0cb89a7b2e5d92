package com.lormetix.adn.params;

import com.lormetix.adn.platform.Environment;

/** The platform environment event reporting runs with, set when the SDK has started. */
public final class EventParams {
    private static final EventParams INSTANCE = new EventParams();
    private volatile Environment environment;

    public static EventParams getInstance() {
        return INSTANCE;
    }

    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    public Environment getEnvironment() {
        return environment;
    }
}
