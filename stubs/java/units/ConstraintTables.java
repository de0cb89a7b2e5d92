package units;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose constraint bit layouts. */
public final class ConstraintTables {
    public static final int[] minHeightOffsets = {18, 20, 17, 15};
}
