package pointer;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose pointer change. */
public class PointerChange {
    public boolean pressed;
}
