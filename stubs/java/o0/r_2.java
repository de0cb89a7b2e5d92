package o0;

/** Stand-in for a renamed Compose snapshot state list (not in this build): a plain list. */
public class r_2 extends java.util.ArrayList<Object> {
}
