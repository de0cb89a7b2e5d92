package k1;

/**
 * Stand-in for a many-role holder of the shrunk build (package k1); kind 21 is a link of Guava's
 * toString value chain (as od.a_2 uses it): b the value, c the next link.
 */
public final class e_2 {
    public final int kind;
    public Object b;
    public e_2 c;

    public e_2(int kind, boolean unused) {
        this.kind = kind;
    }
}
