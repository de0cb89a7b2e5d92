package com.moloco.sdk.service_locator;

/** Holds the service locator's instance (its type under the shrunk build's name). */
public final class ServiceLocatorHolder {
    public static final xh.u_2 instance = new xh.u_2();

    private ServiceLocatorHolder() {
    }
}
