package n6;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class e_2 {
    public l_2 b;
    public m_2 a_5;
}
