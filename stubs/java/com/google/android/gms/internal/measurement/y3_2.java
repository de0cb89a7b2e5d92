package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.Set;

import components.Logger2;

/**
 * Stand-in for an obfuscated many-role class of Google's measurement client as the shrunk build
 * has it (not served). As a component container it holds no components: every set asked for is
 * empty. As a holder it keeps the parts it is built with.
 */
public class y3_2 implements javax.inject.Provider<Object> {
    public final Object[] parts;

    public y3_2(Object... parts) {
        this.parts = parts;
    }

    /** As a part of the asset-pack graph it gives nothing; nothing in the client asks for it. */
    @Override
    public Object get() {
        return null;
    }

    public <T> Set<T> c(Logger2<T> qualified) {
        return Collections.emptySet();
    }
}
