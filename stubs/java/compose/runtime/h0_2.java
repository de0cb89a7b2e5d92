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
}
