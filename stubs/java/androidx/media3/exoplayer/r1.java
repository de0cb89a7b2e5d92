package androidx.media3.exoplayer;

/** Stand-in for an obfuscated media3 ExoPlayer internal (private in the served media3): the media source event dispatcher (b.h: its listener). */
public class r1 {
    public final Holder b = new Holder();

    public static final class Holder {
        public Object h;
    }
}
