package results;

import kotlin.Result;

/**
 * A coroutine's raw resume value (a value, or a failure holding an exception): Kotlin's own
 * helpers for it (internal to Kotlin code, public on the JVM), under the name the project's
 * suspend functions call.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
