package g1;

/** Stand-in for a renamed Compose gesture scope (not in this build): only its type is used. */
public class y_2 {
}
