package t3;

import java.io.File;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public final class v_2 implements b_2 {
    public final ContentIndex c = new ContentIndex();

    public v_2(File dir, t_2 evictor, r3.a_2 databaseProvider) {
    }

    /** Bytes of [position, position + length) in the cache: none. */
    public long f(String key, long position, long length) {
        return 0;
    }

    /** The content metadata of a key. */
    public Object h(String key) {
        return null;
    }

    public static final class ContentIndex {
        public m_2 m(String key) {
            return null;
        }
    }
}
