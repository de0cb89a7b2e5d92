package e3;

/** Stand-in for an obfuscated many-role block of the shrunk build: kind 14 runs its block when the animation ends, kind 15 gives a log detail. */
public class b_2 implements kotlin.jvm.functions.Function0<Object> {
    private final int kind;
    private final Object first;
    private final Object second;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 14) {
            return ((kotlin.jvm.functions.Function0<?>) second).invoke();
        }
        Object value = second instanceof kotlin.jvm.internal.Ref.ObjectRef ? ((kotlin.jvm.internal.Ref.ObjectRef<?>) second).element : second;
        return "id - " + first + ", value - " + value;
    }
}
