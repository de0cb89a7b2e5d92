// Stand-in for the ironSource mediation SDK (not served): an obfuscated class of its shrunk build,
// only the members the project calls.
// An ad unit's format and the SDK mode it runs in.
package com.ironsource;

import com.ironsource.mediationsdk.IronSource;

public final class x0_2 {
    public final IronSource.a_2 format;
    public final M0.b_2 mode;

    public x0_2(IronSource.a_2 format, M0.b_2 mode) {
        this.format = format;
        this.mode = mode;
    }

    @Override
    public String toString() {
        return format + "/" + mode;
    }
}
