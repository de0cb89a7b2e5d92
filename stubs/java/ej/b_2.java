package ej;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

/** Stand-in for a shrunk-build callback (continuation, kind) of another SDK: it resumes the continuation with the value it is called with. */
public final class b_2 implements Function1<Object, Object> {
    public final CancellableContinuation<Object> continuation;
    public final int kind;

    public b_2(CancellableContinuation<Object> continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (continuation.isActive()) continuation.resumeWith(value);
        return Unit.INSTANCE;
    }
}
