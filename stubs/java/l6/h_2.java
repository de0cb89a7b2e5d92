package l6;

/** Stand-in for a renamed class of the image library coil (not in this build): the image loader; only its type is used. */
public class h_2 {
}
