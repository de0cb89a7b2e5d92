package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public final class ca1 {
    public static long A(String[] words, int count) {
        long h = 0;
        for (int i = 0; i < count; i++) h = (h * 16785407L + (f70.a(words[i]) + 2147483647L) % 1073807359L) % 1073807359L;
        return h;
    }
    public static String l(String[] words, int from, int count) {
        return String.join(" ", java.util.Arrays.copyOfRange(words, from, from + count));
    }
    public static long b(int power, long base) {
        long r = 1;
        for (int i = 0; i < power; i++) r = r * base % 1073807359L;
        return r;
    }
    public static void w(int max, long hash, String window, int length, java.util.PriorityQueue queue) {
        queue.add(new yd_2(hash, window));
        if (queue.size() > max) queue.poll();
    }
}
