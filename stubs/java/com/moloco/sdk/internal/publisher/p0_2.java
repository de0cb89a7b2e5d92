package com.moloco.sdk.internal.publisher;

/** Stand-in for an obfuscated Moloco SDK internal: no font provider is found (null); H: a round rect with one radius for all corners. */
public class p0_2 {
    public static androidx.emoji2.text.q_2 u(Object request) {
        return null;
    }

    public static boolean H(u0.d_2 r) {
        return u0.a_2.b(r.e) == u0.a_2.c(r.e) && r.e == r.f && r.f == r.g && r.g == r.h;
    }

    /** Binds query arguments by their 1-based position and type. */
    public static void j(sqlite.SqlProgram program, Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            int index = i + 1;
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof byte[]) {
                program.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                program.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                program.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                program.bindLong(index, ((Boolean) arg) ? 1 : 0);
            } else if (arg instanceof String) {
                program.bindString(index, (String) arg);
            } else {
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
            }
        }
    }

    /** k: the value read from its text (kept as the text; nothing is parsed here). */
    public static io.bidmachine.internal.l_2 k(String text) {
        return new io.bidmachine.internal.l_2(text);
    }
}
