package state;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): shared state. */
public class SharedState {
}
