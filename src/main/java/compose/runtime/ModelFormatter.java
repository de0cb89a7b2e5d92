package compose.runtime;

/** Message builder: prefix, number, suffix. */
public final class ModelFormatter {
    private ModelFormatter() {
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Takes a recorded result whose value the caller does not use. */
    public static void submit(Object result) {
    }
}
