package androidx.compose.ui.platform;

/**
 * Stand-in for the shrunk build's many-role lambda {@code z_2} (its first-commit file waits in
 * src/pending with the Compose layer): built as (target, tag); it runs no role.
 */
public class z_2 extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object target;
    public final int tag;

    public z_2(Object target, int tag) {
        super(1);
        this.target = target;
        this.tag = tag;
    }

    /** Runs no role: answers null. */
    @Override
    public Object invoke(Object p0) {
        return null;
    }
}
