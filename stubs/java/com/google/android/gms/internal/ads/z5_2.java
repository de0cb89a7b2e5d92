package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated many-role holder of the shrunk build, filed under Google Mobile Ads'
 * internal package (not served). It only keeps its role number and the parts it is built with;
 * the video player keeps its audio-focus parts in it (b: AudioManager, c: focus held, d: focus
 * wanted, e: focus listener, f: lazy AudioFocusRequest). The bundled player keeps its audio session
 * in one too (c: its handler, f: the session id).
 */
public final class z5_2 implements javax.inject.Provider<Object> {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public Object f;

    public z5_2(int a, Object b, Object c, Object d, Object e, Object f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** Roles 23 and 24: parts of the asset-pack graph that nothing in the client asks for. */
    public z5_2(int a, Object b, Object c, Object d, Object e, Object f, boolean unused) {
        this(a, b, c, d, e, f);
    }

    @Override
    public Object get() {
        return null;
    }
}
