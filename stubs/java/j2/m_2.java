package j2;

/** Stand-in for ConstraintLayout's obfuscated constraint part (not served): reads nothing from attributes. */
public class m_2 {
    public boolean a;
    public int h0;

    public void a(android.content.Context context, android.util.AttributeSet attrs) {
    }
}
