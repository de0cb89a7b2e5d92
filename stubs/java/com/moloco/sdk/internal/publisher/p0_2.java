package com.moloco.sdk.internal.publisher;

/** Stand-in for an obfuscated Moloco SDK internal: no font provider is found (null); H: a round rect with one radius for all corners. */
public class p0_2 {
    public static androidx.emoji2.text.q_2 u(Object request) {
        return null;
    }

    public static boolean H(u0.d_2 r) {
        return u0.a_2.b(r.e) == u0.a_2.c(r.e) && r.e == r.f && r.f == r.g && r.g == r.h;
    }

    /** k: the value read from its text (kept as the text; nothing is parsed here). */
    public static io.bidmachine.internal.l_2 k(String text) {
        return new io.bidmachine.internal.l_2(text);
    }
}
