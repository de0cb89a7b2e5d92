package k1;

/** Stand-in for an obfuscated internal of an unserved library (Compose UI / image loader) in the shrunk build; only the members called. */
public class t_2 {
    public int v, u, t, O;
    public Measure x = new Measure();
    public Delegate r = new Delegate();
    public g0.g_2 children = new g0.g_2();

    public g0.g_2 l() { return children; }
    public void w() {}
    public void n() {}
    public void t() {}

    public static class Measure {
        public Placement p = new Placement();
        public Placement J() { return p; }
    }

    /** d the value, f the owner (an s_2), g the placement block. */
    public static class Placement {
        public int d;
        public Object f;
        public Object g;
    }

    public static class Delegate {
        public boolean c;
    }
}
