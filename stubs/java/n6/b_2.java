package n6;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
/** Keeps a read error instead of throwing it into BitmapFactory. */
public class b_2 extends okio.ForwardingSource {
    public Exception b;

    public b_2(okio.Source source) { super(source); }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            b = e;
            throw e;
        }
    }
}
