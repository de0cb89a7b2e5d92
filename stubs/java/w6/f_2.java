package w6;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class f_2 {
    public static final f_2 c = new f_2(Integer.MAX_VALUE, Integer.MAX_VALUE);
    public final int a, b;

    public f_2(int a, int b) { this.a = a; this.b = b; }
}
