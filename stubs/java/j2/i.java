package j2;

/** Stand-in for ConstraintLayout's obfuscated constraint (not served): id a, property/motion/layout/transform parts, custom attributes f. */
public class i {
    public int a;
    public final m_2 b = new m_2();
    public final m_2 c = new m_2();
    public final m_2 d = new m_2();
    public final m_2 e = new m_2();
    public final java.util.HashMap<String, Object> f = new java.util.HashMap<>();
}
