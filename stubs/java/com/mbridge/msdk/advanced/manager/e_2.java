package com.mbridge.msdk.advanced.manager;

/**
 * Stand-in for a string helper of the Mintegral SDK's obfuscated build (not available):
 * {@code n} starts a StringBuilder with two strings; {@code h} joins two strings;
 * {@code l} starts one with a string, a number and a string.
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
}
