package y;

import kotlin.coroutines.Continuation;

/** Stand-in for a renamed class of Compose foundation (not in this build): a job to wait for; it is already done here. */
public class e_2 {
    public Object a(Continuation<?> completion) {
        return kotlin.Unit.INSTANCE;
    }
}
