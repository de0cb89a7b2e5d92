package layout;

/** A placed element's layout: its size (width, height as ints in one long) and its top-left in the root, in pixels. */
public interface LayoutScope {
    long getSize();

    float getRootX();

    float getRootY();
}
