package coroutines.internal;

import kotlin.coroutines.Continuation;

/**
 * Base of restricted suspend lambdas (empty context only): Kotlin's RestrictedContinuationImpl
 * under the name the project's files import.
 */
public abstract class RestrictedContinuationBase
        extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
    public RestrictedContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
