package compose.runtime;

import kotlin.jvm.functions.Function0;

/** Initializers of the runtime's lazily made values. */
public final class LazyInitializers {
    private LazyInitializers() {
    }

    /** The runtime constants' value (0). */
    public static final Function0<Integer> composeConstants = () -> ComposeConstants.value;
}
