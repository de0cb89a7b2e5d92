package j6;

/** Stand-in for androidx.webkit's feature list holder (shrunk name); reading {@code a} loads it. */
public final class t_2 {
    public static final Object a = new Object();

    private t_2() {
    }
}
