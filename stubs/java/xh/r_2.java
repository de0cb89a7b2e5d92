package xh;

/** Stand-in for a renamed class of the Kotlin stdlib (Result, an inline class Java code can't build): holds its value or a {@link q_2} failure. */
public final class r_2 {
    public final Object a;

    public r_2(Object a) {
        this.a = a;
    }

    /** The failure's exception, or null for a value. */
    public static Throwable a(Object value) {
        return value instanceof q_2 ? ((q_2) value).a : null;
    }
}
