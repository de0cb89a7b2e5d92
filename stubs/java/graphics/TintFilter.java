package graphics;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose color filter. */
public final class TintFilter {
    public final android.graphics.ColorFilter filter;

    public TintFilter(android.graphics.ColorFilter filter) {
        this.filter = filter;
    }
}
