package errors;

import android.util.Log;

/** Reports a caught error under its code (to the log). */
public final class ErrorReporter {
    private ErrorReporter() {}

    public static void report(ErrorCode code, Throwable error) {
        Log.w("ErrorReporter", code.name(), error);
    }
}
