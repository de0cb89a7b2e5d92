package app.text;

/** Joins a prefix, a value and a suffix into one message. */
public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
