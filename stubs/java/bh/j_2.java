package bh;

/** Stand-in for a shrunk-build lambda of another SDK (target, kind): a companion's click action; does nothing here. */
public class j_2 implements kotlin.jvm.functions.Function0<Object> {
    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
