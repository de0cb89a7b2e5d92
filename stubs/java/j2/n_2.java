package j2;

/** Stand-in for ConstraintLayout's obfuscated constraint set (not served): constraints by id (c). */
public class n_2 {
    public final java.util.HashMap<Integer, i> c = new java.util.HashMap<>();

    public static i c(android.content.Context context, android.util.AttributeSet attrs, boolean override) {
        return new i();
    }
}
