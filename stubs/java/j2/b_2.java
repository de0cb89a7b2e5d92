package j2;

/** Stand-in for ConstraintLayout's obfuscated custom-attribute reader (not served). */
public final class b_2 {
    private b_2() {
    }

    public static void a(android.content.Context context, org.xmlpull.v1.XmlPullParser parser, java.util.HashMap<String, Object> attributes) {
    }
}
