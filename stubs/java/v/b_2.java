package v;

/** Stand-in for a renamed Compose foundation interaction (not in this build): ends the start interaction in {@code a}. */
public class b_2 implements f_2 {
    public final a_2 a;

    public b_2(a_2 a) {
        this.a = a;
    }
}
