package g4;

/** Stand-in for an obfuscated internal of the bundled media3 copy: video renderer builder. */
public class h_2 {
    public final android.content.Context a;
    public boolean b;
    public long c;
    public android.os.Handler d;
    public int e;
    public Object f;
    public Object g;

    public h_2(android.content.Context context, int kind) {
        a = context;
    }
}
