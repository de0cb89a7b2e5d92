package n6;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class m_2 {
    public okio.Source source;
    public Object metadata;

    public okio.Source h() { return source; }
    public Object d() { return metadata; }
}
