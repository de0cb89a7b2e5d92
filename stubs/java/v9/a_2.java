package v9;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class a_2 {
    public final b_2 a;

    public a_2(b_2 a) { this.a = a; }
}
