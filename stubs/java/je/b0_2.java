package je;

/** Stand-in for an obfuscated holder of another SDK (Firebase sessions): the properties of its data-store delegate. */
public final class b0_2 {
    public static final Object[] a = {null};

    private b0_2() {
    }
}
