package compose.runtime;

/** Message builder: prefix, number, suffix. */
public final class ModelFormatter {
    private ModelFormatter() {
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
