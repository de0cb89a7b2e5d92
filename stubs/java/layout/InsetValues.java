package layout;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): inset values. */
public final class InsetValues {
    public final int left, top, right, bottom;

    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
