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
    /** As the ad SDK's auction-request helper: a, g its done flags, e the ad-unit manager, f the listener's weak reference. */
    public Object a = new java.util.concurrent.atomic.AtomicBoolean();
    public Object e;
    public Object f = new java.lang.ref.WeakReference<>(null);
    public Object g = new java.util.concurrent.atomic.AtomicBoolean();

    public y3_2(Object... parts) {
        this.parts = parts;
    }

    /** As a part of the asset-pack graph it gives nothing; nothing in the client asks for it. */
    @Override
    public Object get() {
        return null;
    }

    public io.bidmachine.s1_2 m() {
        return (io.bidmachine.s1_2) ((java.lang.ref.WeakReference) f).get();
    }

    /** As a task registry: runs its next task; it holds none. */
    public void n() {
    }

    public void l() {
        ((java.util.concurrent.atomic.AtomicBoolean) g).set(true);
    }

    public <T> Set<T> c(Logger2<T> qualified) {
        return Collections.emptySet();
    }
}
