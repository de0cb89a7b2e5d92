package t3;

import java.util.TreeSet;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public final class m_2 {
    public final TreeSet<Object> c = new TreeSet<>();

    public long a(long position, long length) {
        return 0;
    }
}
