package s;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for a renamed function of Compose animation (not in this build): the duration scale of a context (1 here). */
public final class r_2 {
    private r_2() {
    }

    public static float g(CoroutineContext context) {
        return 1f;
    }
}
