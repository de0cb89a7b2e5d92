package io.bidmachine.media3.datasource;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public final class v_2 {
    public v_2(int initialCapacity) {
    }
}
