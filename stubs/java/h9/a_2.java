package h9;

/** Stand-in for Digital Turbine Ignite's logger (obfuscated, not served): logs nothing. */
public final class a_2 {
    private a_2() {
    }

    public static void b(String format, Object[] args) {
    }
}
