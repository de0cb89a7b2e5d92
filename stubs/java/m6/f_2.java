package m6;

/** Stand-in for a renamed class of the image library coil (not in this build): a painter's error state (painter, result). */
public class f_2 {
    public final Object painter;
    public final Object result;

    public f_2(Object painter, Object result) {
        this.painter = painter;
        this.result = result;
    }
}
