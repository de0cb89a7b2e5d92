package com.mbridge.msdk.advanced.manager;

/**
 * Stand-in for a string helper of the Mintegral SDK's obfuscated build (not available):
 * {@code n} starts a StringBuilder with two strings; {@code h} joins two strings;
 * {@code l} starts one with a string, a number and a string; {@code k} appends a throwable to a
 * builder and gives the text; {@code i} joins three strings.
 */
public final class e_2 {
    private e_2() {
    }

    public static StringBuilder n(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String h(String first, String second) {
        return first + second;
    }

    public static StringBuilder l(long value, String before, String after) {
        return new StringBuilder(before).append(value).append(after);
    }

    public static String k(Throwable t, StringBuilder builder) {
        return builder.append(t).toString();
    }

    public static String i(String first, String second, String third) {
        return first + second + third;
    }

    /** The empty value a missing text falls back to. */
    public static String f() {
        return "";
    }
}
