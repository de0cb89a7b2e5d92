package w;

import app.modifier.UiModifier;

/** Stand-in for a renamed class of Compose foundation (not in this build): BoxScopeInstance; {@code a(modifier, alignment)} is align (nothing is laid out here). */
public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }

    public UiModifier a(UiModifier modifier, q0.a_2 alignment) {
        return modifier;
    }
}
