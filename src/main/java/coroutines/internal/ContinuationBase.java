package coroutines.internal;

import kotlin.coroutines.Continuation;

/**
 * Base of the project's compiled suspend functions: Kotlin's own continuation base
 * (ContinuationImpl, public on the JVM), under the name the project's files import.
 */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
