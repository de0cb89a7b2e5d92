// Stand-in for the ironSource mediation SDK (not served): an obfuscated class of its shrunk build,
// only the members the project calls.
// Holds the SDK's shared services; d() gives the one the ad units use.
package com.ironsource;

public final class dc_2 {
    public static final dc_2 x = new dc_2();

    public Object d() {
        return this;
    }

    public static Object W0(dc_2 target) {
        return null;
    }
}
