package compose.runtime;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for a renamed class of Compose runtime (not in this build): {@code B} is Updater.set
 * (sets a value on the current layout node: none is built here); {@code r} is collectAsState (the
 * flow's current value; with one pass nothing recomposes on a later value).
 */
public final class h0_2 {
    private h0_2() {
    }

    public static void B(ComposerApi composer, Object value, Function2 setter) {
    }

    public static StateValue r(StateFlow flow, ComposerApi composer) {
        return new ConstantState(flow.getValue());
    }

    /** snapshotFlow(block): the block's current value (reads aren't observed here). */
    public static kotlinx.coroutines.flow.Flow<Object> C(kotlin.jvm.functions.Function0<?> block) {
        return kotlinx.coroutines.flow.FlowKt.flowOf(block.invoke());
    }

    /** The context's frame clock: frames never come here, so a frame call suspends for good. */
    public static Clock u(kotlin.coroutines.CoroutineContext context) {
        return new Clock();
    }

    public static final class Clock {
        public Object g(kotlin.jvm.functions.Function1<?, ?> onFrame, kotlin.coroutines.Continuation<?> completion) {
            return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
    }

    /** mutableStateOf(value, policy): a plain held value (writes the policy finds equivalent keep it). */
    public static MutableStateValue x(Object value, BringToFrontLambda policy) {
        return new Held(value, policy);
    }

    private static final class Held implements MutableStateValue {
        private Object value;
        private final BringToFrontLambda policy;

        Held(Object value, BringToFrontLambda policy) {
            this.value = value;
            this.policy = policy;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object data) {
            if (!policy.equivalent(value, data)) value = data;
        }
    }

    /** LaunchedEffect(key, block): the block started on the main thread (one pass: started once). */
    public static void d(ComposerApi composer, Object key, Function2 block) {
        kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain().getImmediate()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
