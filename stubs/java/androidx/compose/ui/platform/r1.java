package androidx.compose.ui.platform;

import compose.runtime.GroupComposer;
import compose.runtime.StateValue;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a renamed class of the shrunk build filed under Compose's package: a composition
 * local with its default factory; a provided value becomes a state through {@code N}.
 */
public abstract class r1 {
    public final Function0 defaultFactory;

    public r1(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public abstract StateValue N(Object value, GroupComposer composer);
}
