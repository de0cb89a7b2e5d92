package m0;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Stand-in for a renamed class of Compose runtime (not in this build): a composable lambda; here a layout node's modifier materializer, which has nothing to apply. */
public class q_2 implements Function3 {
    @Override
    public Object invoke(Object updater, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
