package subtitle;

/** Stand-in for media3's renamed internals of the shrunk build: an encoded cue sample. */
public class CueSample {
    public final long timeUs;
    public final byte[] data;

    public CueSample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
