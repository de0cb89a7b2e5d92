package graphics;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose blend mode. */
public final class BlendMode {
    public final int value;

    public BlendMode(int value) {
        this.value = value;
    }
}
