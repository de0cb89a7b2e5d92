package v;

/** Stand-in for a renamed Compose foundation interaction (not in this build): a start interaction. */
public class i implements f_2 {
}
