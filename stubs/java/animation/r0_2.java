package animation;

/** Stand-in for a renamed class of Compose animation (not in this build): an infinite transition's state; only its type is used. */
public class r0_2 {
}
