package v0;

/** Stand-in for a renamed class of Compose's graphics (not in this build): Path. */
public interface w_2 {
}
