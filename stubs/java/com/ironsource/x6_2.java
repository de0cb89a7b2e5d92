// Stand-in for the ironSource mediation SDK (not served): an obfuscated class of its shrunk build,
// only the members the project calls (here: a no-op body a shared function object runs).
package com.ironsource;

public final class x6_2 {
    public static Object S(x6_2 target) {
        return null;
    }
}
