package x1;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class a_2 {
    public Style a = new Style();
    public Text d = new Text();

    public static class Style {
        public Object e;
    }

    public static class Text {
        public CharSequence s = "";
        public CharSequence d() { return s; }
    }
}
