package c9;

/** Stand-in for Digital Turbine Ignite's service version (obfuscated, not served): whether known, and its text. */
public final class a_2 {
    public final boolean a;
    public final String b;

    public a_2(boolean known, String version) {
        this.a = known;
        this.b = version;
    }
}
