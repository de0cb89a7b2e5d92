package pointer;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose pointer pass. */
public enum PointerEventPass {
    Initial, Main, Final
}
