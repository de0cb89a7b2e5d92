package b4;

/** Stand-in for an obfuscated internal of the bundled media3 copy: audio sink builder. */
public class p_2 {
    public final android.content.Context b;
    public boolean a_5;
    public Object d;
    public Object g;
    public p_2(android.content.Context context) {
        b = context;
    }
}
