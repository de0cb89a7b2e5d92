package yb;

import app.modifier.UiModifier;

/** Stand-in for a renamed function of Compose foundation (not in this build): {@code r} is Modifier.background(color, shape); nothing is drawn here, so the modifier comes back as passed. */
public final class e_2 {
    private e_2() {
    }

    public static UiModifier r(UiModifier modifier, long color, Object shape) {
        return modifier;
    }
}
