package f0;

/** Stand-in for a renamed class of Compose runtime (not in this build): an opaque composer key; only its type is used. */
public final class t_2 {
}
