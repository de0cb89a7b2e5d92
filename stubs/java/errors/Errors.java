// Stand-in for a throw helper of the shrunk build (renamed package): fail throws the message.
package errors;

public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
