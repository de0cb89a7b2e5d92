package r;

import kotlin.jvm.functions.Function0;

/** Stand-in for a shrunk-build lambda of Compose animation (not in this build): reads a transition state for a snapshot flow (state, kind); gives the state. */
public final class a_2 implements Function0<Object> {
    public final Object state;
    public final int kind;

    public a_2(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state;
    }
}
