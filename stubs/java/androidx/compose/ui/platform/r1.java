package androidx.compose.ui.platform;

import compose.runtime.GroupComposer;
import compose.runtime.StateValue;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a renamed class of the shrunk build filed under Compose's package: a composition
 * local with its default factory; a provided value becomes a state through {@code N}. The same
 * shrunk name also serves as the BidMachine ad SDK's VAST load listener (not served): a_5 is the
 * ad's process callback; G() is told of error 6.
 */
public abstract class r1 implements io.bidmachine.unified.h_2 {
    public final Function0 defaultFactory;
    public Object a_5;

    public r1(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public abstract StateValue N(Object value, GroupComposer composer);

    public void G() {
    }
}
