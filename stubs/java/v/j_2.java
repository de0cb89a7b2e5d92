package v;

/** Stand-in for a renamed Compose foundation interaction (not in this build): ends the start interaction in {@code a}. */
public class j_2 implements f_2 {
    public final i a;

    public j_2(i a) {
        this.a = a;
    }
}
