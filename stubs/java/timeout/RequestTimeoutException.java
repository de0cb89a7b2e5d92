package timeout;

/** Stand-in for a renamed Ktor class of the shrunk build: a request that timed out. */
public class RequestTimeoutException extends java.io.IOException {
    public RequestTimeoutException(String message) {
        super(message);
    }
}
