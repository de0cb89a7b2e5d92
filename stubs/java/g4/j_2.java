package g4;

/** Stand-in for an obfuscated internal of the bundled media3 copy: frame-rendered listener. */
public interface j_2 {
    void a(long presentationTimeUs, long nanoTime);
}
