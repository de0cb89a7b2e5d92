package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for a renamed class of Compose animation (not in this build): the per-frame step of a transition (state, duration scale); it does nothing here. */
public class p0_2 implements Function1<Object, Object> {
    public final r0_2 state;
    public final float durationScale;

    public p0_2(r0_2 state, float durationScale) {
        this.state = state;
        this.durationScale = durationScale;
    }

    @Override
    public Object invoke(Object frameTime) {
        return Unit.INSTANCE;
    }
}
