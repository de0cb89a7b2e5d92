package androidx.compose.ui.platform;

/** Stand-in for an obfuscated many-role coroutine block (Compose UI internals, not served): kind 4 runs a batch of event actions in order, then its completion. */
public class a3_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final java.util.List<?> actions;
    private final kotlin.jvm.functions.Function0<?> onComplete;

    public a3_2(java.util.List<?> actions, Object mode, kotlin.jvm.functions.Function0<?> onComplete, Object owner, Object continuation, int kind) {
        this.actions = actions;
        this.onComplete = onComplete;
    }

    /** Kind 2 (the ad SDK's revenue event): hands the event to the revenue events repository. */
    public a3_2(Object repository, Object event, Object continuation, int kind) {
        com.moloco.sdk.internal.ilrd.o_2 e = (com.moloco.sdk.internal.ilrd.o_2) event;
        this.actions = java.util.List.of();
        this.onComplete = () -> {
            ((com.moloco.sdk.internal.ilrd.IlrdEventsRepository) repository).add(e.adUnitId, e.revenueUsd);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        for (Object action : actions) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) action).invoke(scope, continuation);
        }
        onComplete.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
