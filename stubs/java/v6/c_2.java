package v6;

/** Stand-in for a renamed class of the image library coil (not in this build): a failed image result with its error drawable {@code a}. */
public class c_2 extends h_2 {
    public Object a;
}
