package errors;

/** An error that must not be swallowed: handle rethrows it unchecked. */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void handle(Throwable error) {
        throw new RuntimeException(error);
    }
}
