package util;

/**
 * Stand-in for an obfuscated string helper bundled in the app's build (its origin library is not
 * available): {@code format} appends an exception's class and message to a prefix.
 */
public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    public static String format(Throwable t, StringBuilder prefix) {
        return prefix.append(t).toString();
    }
}
