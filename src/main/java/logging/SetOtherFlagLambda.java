package logging;

/** A formatted log line through {@link DebugLog} (printed when debug logging is on). */
public final class SetOtherFlagLambda {
    private SetOtherFlagLambda() {
    }

    public static void log(Object tag, String format, boolean isError, Object... args) {
        if (DebugLog.isEnabled) DebugLog.print(tag, String.format(format, args), isError);
    }
}
