package network;

/** Stand-in for a renamed Ktor class of the shrunk build: connect timeout exception. */
public class ConnectTimeoutException extends java.io.IOException {
    public ConnectTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
