package k1;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class c0_2 {
    public Owner b = new Owner();

    public static class Owner {
        public void s(c0_2 node) {}
    }
}
