package d9;

/** Stand-in for Digital Turbine Ignite's error reporter (obfuscated, not served): reports nothing. */
public final class a_2 {
    private a_2() {
    }

    public static void a(c_2 kind, Exception error) {
    }
}
