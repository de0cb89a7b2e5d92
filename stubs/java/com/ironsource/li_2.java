// Stand-in for the ironSource mediation SDK (not served): an obfuscated class of its shrunk build,
// only the members the project calls (here: a holder of an exit record and its kind).
package com.ironsource;

public final class li_2 {
    public final Object a;
    public final int b;

    public li_2(Object value, int kind) {
        this.a = value;
        this.b = kind;
    }
}
