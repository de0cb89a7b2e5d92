// Stand-in for the ironSource mediation SDK (not served): an obfuscated class of its shrunk build,
// only the members the project calls (here: a no-op body a shared function object runs).
package com.ironsource;

public final class S2 {
    public static Object S(S2 target) {
        return null;
    }
}
