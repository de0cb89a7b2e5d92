package j6;

/** Stand-in for a renamed class of the image library coil (not in this build): a painter's request target; keeps the painter. */
public class p_2 {
    public final Object painter;

    public p_2(Object painter) {
        this.painter = painter;
    }
}
