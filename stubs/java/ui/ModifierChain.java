package ui;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose modifier chain. */
public class ModifierChain {
}
