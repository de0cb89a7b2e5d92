package m6;

/** Stand-in for a renamed class of the image library coil (not in this build): a painter's size resolver; keeps the painter. */
public class l_2 {
    public final Object painter;

    public l_2(Object painter) {
        this.painter = painter;
    }
}
