package aj;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for kotlinx.coroutines' safe dispatch helpers under the shrunk build's name (absent
 * from the served 1.9.0): i asks whether a dispatch is needed, h dispatches.
 */
public final class b_2 {
    private b_2() {
    }

    public static boolean i(CoroutineDispatcher dispatcher, CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    public static void h(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
