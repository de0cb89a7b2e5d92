package v;

/** Stand-in for a renamed Compose foundation interaction (not in this build): a start interaction. */
public class d_2 implements f_2 {
}
