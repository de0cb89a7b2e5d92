package a;

/** Stand-in for an obfuscated helper of the shrunk build: C reads a privacy sheet from its value. */
public final class a_2 {
    private a_2() {
    }

    public static io.bidmachine.rendering.model.u0_2 C(String value) {
        return value == null || value.trim().isEmpty() ? null : new io.bidmachine.rendering.model.u0_2(value);
    }
}
