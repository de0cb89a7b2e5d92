package compose.runtime;

import lazy.LazyFactory;

/**
 * value is always 0. Loading the class also runs LazyFactory.create.
 */
public abstract class ComposeConstants {
    public static final int value;

    static {
        value = 0;
        LazyFactory.create(LazyInitializers.composeConstants);
    }
}
