package v6;

/** Stand-in for a renamed class of the image library coil (not in this build): a successful image result with its image {@code a}. */
public class m_2 extends h_2 {
    public Object a;
}
