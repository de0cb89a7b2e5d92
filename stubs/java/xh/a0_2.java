package xh;

/** Stand-in for an obfuscated kotlinx result wrapper of the shrunk build (internal in the library): holds {@code a}. */
public final class a0_2 {
    public final Object a;

    public a0_2(Object a) {
        this.a = a;
    }
}
