package a5;

/** Stand-in for an obfuscated holder of the shrunk build (package a5): its value {@code b}. */
public class c_2 {
    public Object b;
}
