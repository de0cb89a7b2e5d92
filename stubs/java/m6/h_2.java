package m6;

/** Stand-in for a renamed class of the image library coil (not in this build): a painter's success state (painter, result). */
public class h_2 {
    public final Object painter;
    public final Object result;

    public h_2(Object painter, Object result) {
        this.painter = painter;
        this.result = result;
    }
}
