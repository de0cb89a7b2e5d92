package androidx.recyclerview.widget;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public final class c_2 {
    public long b;
    public Object c;

    public c_2(int kind) {
    }
}
