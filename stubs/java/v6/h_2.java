package v6;

/** Stand-in for a renamed class of the image library coil (not in this build): an image result. */
public class h_2 {
}
