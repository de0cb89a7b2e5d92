package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for a small throw helper of the shrunk build, filed under ExoPlayer's package (ExoPlayer
 * has no such class): {@code h} throws with {@code prefix + subject + suffix}.
 */
public final class e_2 {
    private e_2() {
    }

    public static void h(Object subject, String suffix, String prefix) {
        throw new RuntimeException(prefix + subject + suffix);
    }
}
