package t0;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class d_2 {
    public Object a;
    public State d = new State();

    public static class State {
        public boolean k() { return false; }
    }
}
