package geometry;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose packed size. */
public final class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }
}
