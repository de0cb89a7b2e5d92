package s;

/** Stand-in for a renamed class of Compose animation (not in this build): an animation spec; only its type is used. */
public class g_2 {
}
