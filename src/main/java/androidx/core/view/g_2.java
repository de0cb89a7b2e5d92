package androidx.core.view;

/** The source a floor lookup (TaskHolder kind 1) reads for. */
public class g_2 {

    /** Fails with the message prefix + value + suffix (an argument that breaks a requirement). */
    public static void f(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
