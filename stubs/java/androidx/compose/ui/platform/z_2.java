package androidx.compose.ui.platform;

/**
 * Stand-in for the shrunk build's many-role lambda {@code z_2} (its first-commit file waits in
 * src/pending with the Compose layer): built as (target, tag); it runs no role.
 */
public class z_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object target;
    public final int tag;

    public z_2(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
