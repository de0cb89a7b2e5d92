package androidx.compose.ui.platform;

/** Stand-in for a Compose-runtime lambda of the shrunk build (the snapshot apply observer); it does nothing. */
public class a_2 {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
