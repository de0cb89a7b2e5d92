// Stand-in for the image library's pixel dimension (coil, renamed; not served).
package sizing;

public final class Pixels {
    public final int px;

    public Pixels(int px) {
        this.px = px;
    }

    @Override
    public String toString() {
        return String.valueOf(px);
    }
}
