package a5;

/** Stand-in for an obfuscated holder of the shrunk build (package a5): its value {@code b}. */
public class c_2 {
    public Object b;

    /** Takes an MRAID v3 action by name; the holder does nothing with it. */
    public void r(Object action) {
    }
}
