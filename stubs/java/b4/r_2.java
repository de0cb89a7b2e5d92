package b4;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public final class r_2 {
    public r_2(t3.e_2 dataSourceFactory) {
    }
}
