package com.google.android.gms.internal.measurement;

/** Stand-in for an obfuscated class of Google Mobile Ads / measurement internals (not served): argument count checks. */
import java.util.List;

public final class z3_2 {
    public static void X(int count, String name, List<?> args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(name + " requires at least " + count + " arguments");
        }
    }

    public static void Y(int count, String name, List<?> args) {
        if (args.size() > count) {
            throw new IllegalArgumentException(name + " requires at most " + count + " arguments");
        }
    }
}
