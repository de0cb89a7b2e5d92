package androidx.compose.ui.platform;

/** Stand-in for an obfuscated many-role block (Compose UI internals, not served): kind 1 completes the hide of an ad view. */
public class g1_2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    private final Object view;
    private final boolean flag;
    private final io.bidmachine.rendering.internal.event.d_2 callback;

    public g1_2(Object view, boolean flag, io.bidmachine.rendering.internal.event.d_2 callback, int kind) {
        this.view = view;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public kotlin.Unit invoke() {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
