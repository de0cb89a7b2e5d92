package compose.runtime;

import kotlin.LazyKt;

/**
 * value is always 0. Loading the class also runs LazyKt.lazy.
 */
public abstract class ComposeConstants {
    public static final int value;

    static {
        value = 0;
        LazyKt.lazy(LazyInitializers.composeConstants);
    }
}
