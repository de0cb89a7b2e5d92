package androidx.media3.exoplayer;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public final class o_2 {
    public o_2(e4.f_2 allocator) {
    }

    public static void a(int value, int min, String name, String minName) {
        if (value < min) throw new IllegalArgumentException(name + " cannot be less than " + minName);
    }
}
