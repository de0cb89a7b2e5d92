package androidx.compose.ui.platform;

/**
 * Stand-in for a many-role dispose handle of the shrunk build, filed under Compose's package (the
 * result of a disposable effect): it keeps the target and the role number it was made for; the
 * Moloco web view factory's default role hands the web view to it.
 */
public final class i0_2 {
    public final Object a;
    public final int b;

    public i0_2(Object target, int role) {
        a = target;
        b = role;
    }
}
