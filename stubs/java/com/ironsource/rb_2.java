// Stand-in for the ironSource mediation SDK (not served): an obfuscated class of its shrunk build,
// only the members the project calls.
// An ad unit (no network, nothing loads): it keeps its id and the parts it was built with.
package com.ironsource;

public final class rb_2 {
    public final String adUnitId;
    public final Object[] parts;

    public rb_2(String adUnitId, Object format, Object services, Object tools, Object settings, Object listener, Object timers, Object extras) {
        this.adUnitId = adUnitId;
        this.parts = new Object[]{format, services, tools, settings, listener, timers, extras};
    }
}
