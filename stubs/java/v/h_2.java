package v;

/** Stand-in for a renamed Compose foundation interaction (not in this build): ends the start interaction in {@code a}. */
public class h_2 implements f_2 {
    public final i a;

    public h_2(i a) {
        this.a = a;
    }
}
