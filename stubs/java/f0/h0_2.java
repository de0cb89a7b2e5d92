package f0;

/** Stand-in for Compose runtime's snapshotFlow (Compose runtime is not served here): the block's current value, once. */
public final class h0_2 {
    private h0_2() {
    }

    public static kotlinx.coroutines.flow.Flow<Object> C(kotlin.jvm.functions.Function0<?> block) {
        return kotlinx.coroutines.flow.FlowKt.flowOf(block.invoke());
    }
}
