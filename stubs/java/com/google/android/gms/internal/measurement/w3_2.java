package com.google.android.gms.internal.measurement;

/** Stand-in for an obfuscated helper of the shrunk build filed under Google's measurement package: J packs two floats in one long. */
public final class w3_2 {
    private w3_2() {
    }

    public static long J(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Renders a companion ad (the shrunk build's renderer call): no renderer here, nothing rendered. */
    public static Object M(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            kotlin.coroutines.Continuation<?> completion) {
        return null;
    }
}
