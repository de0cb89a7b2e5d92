package k1;

/** Stand-in for a renamed class of Compose UI (not in this build): the layout node constructor; only its type is used. */
public final class d_2 {
}
