package v;

/** Stand-in for a renamed Compose foundation interaction (not in this build): ends the start interaction in {@code a}. */
public class e_2 implements f_2 {
    public final d_2 a;

    public e_2(d_2 a) {
        this.a = a;
    }
}
