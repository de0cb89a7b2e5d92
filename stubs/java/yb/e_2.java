package yb;

/**
 * Stand-in for static helpers of the shrunk build merged under this name (Kotlin/Compose internals);
 * f's body isn't recoverable from its one caller (the template ad's close), so it does nothing.
 */
public final class e_2 {
    private e_2() {
    }

    public static void f() {
    }
}
