package g0;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class g_2<T> {
    public Object[] a = new Object[0];
    public int c;
}
