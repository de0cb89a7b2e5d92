package n6;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class f_2 {
    public final android.graphics.drawable.Drawable a;
    public final boolean b;

    public f_2(android.graphics.drawable.Drawable a, boolean b) { this.a = a; this.b = b; }
}
