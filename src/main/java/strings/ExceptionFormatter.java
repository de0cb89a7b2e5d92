package strings;

/** Joins a prefix, a value and a suffix (the shrunk build's outlined string concatenation). */
public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
