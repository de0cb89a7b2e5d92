package click;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Fetches the text behind a key, suspending. */
public interface ClickSuspendFunction {
    Object fetch(String key, ContinuationImpl continuation);
}
