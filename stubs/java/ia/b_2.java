package ia;

/** Stand-in for an obfuscated response parser of the given kind. */
public class b_2 {
    public final int a;

    public b_2(int kind) {
        a = kind;
    }
}
