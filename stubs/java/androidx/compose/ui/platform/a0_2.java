package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a Compose UI node of the shrunk build whose reads are observed: d is its owner, y
 * the step to run when observed reads change. The owner's snapshot observer runs the block once
 * (no snapshot system here, so no read is recorded).
 */
public class a0_2 {
    public final Owner d;
    public final Function1<Object, Object> y;

    public a0_2(Owner owner, Function1<Object, Object> onChanged) {
        d = owner;
        y = onChanged;
    }

    public static class Owner {
        public final Observer snapshotObserver = new Observer();
    }

    public static class Observer {
        public void a(Object scope, Function1<Object, Object> onChanged, Function0<?> block) {
            block.invoke();
        }
    }
}
