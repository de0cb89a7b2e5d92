package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.Set;

import components.Logger2;

/**
 * Stand-in for an obfuscated many-role class of Google's measurement client as the shrunk build
 * has it (not served). As a component container it holds no components: every set asked for is
 * empty. As a holder it keeps the parts it is built with.
 */
public class y3_2 {
    public final Object[] parts;

    public y3_2(Object... parts) {
        this.parts = parts;
    }

    public <T> Set<T> c(Logger2<T> qualified) {
        return Collections.emptySet();
    }
}
