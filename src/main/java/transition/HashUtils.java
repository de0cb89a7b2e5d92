package transition;

/** Helpers shared by the value classes' hashCode and toString. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds a field's hash to the running hash and multiplies by the factor. */
    public static int mixHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int mixHash(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Appends the last field and the closing character. */
    public static String buildWithInt(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String buildWithBoolean(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
