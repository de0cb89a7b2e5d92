// Stand-in for the image library's size (coil, renamed; not served): two dimensions.
package sizing;

public final class Size {
    public static final Size ORIGINAL = new Size(null, null);
    public final Object width;
    public final Object height;

    public Size(Object width, Object height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "Size(" + width + ", " + height + ")";
    }
}
