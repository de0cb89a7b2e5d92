package a2;

/** Stand-in for an obfuscated helper of the shrunk build: runs a block at most once. */
public class g_2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    private kotlin.jvm.functions.Function0<?> block;

    public g_2(kotlin.jvm.functions.Function0<?> block) {
        this.block = block;
    }

    @Override
    public synchronized kotlin.Unit invoke() {
        kotlin.jvm.functions.Function0<?> once = block;
        block = null;
        if (once != null) {
            once.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
