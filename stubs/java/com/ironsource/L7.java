// Stand-in for the ironSource mediation SDK (not served): an obfuscated class of its shrunk build,
// only the members the project calls.
package com.ironsource;

public final class L7 {
    public static final L7 a = new L7();
}
