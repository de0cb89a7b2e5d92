package subtitle;

/** Stand-in for media3's renamed internals of the shrunk build: the subtitle transcoder's sample list and output. */
public class CueSampleWriter {
    public final java.util.List<CueSample> samples = new java.util.ArrayList<>();
    public final java.util.List<CueSample> written = new java.util.ArrayList<>();
    public long seekTimeUs = -9223372036854775807L;

    public void writeSample(CueSample sample) {
        written.add(sample);
    }
}
