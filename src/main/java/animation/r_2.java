package animation;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** The job a coroutine context runs under (null when it has none). */
public final class r_2 {
    private r_2() {}

    public static Job g(CoroutineContext context) {
        return (Job) context.get(Job.Key);
    }
}
