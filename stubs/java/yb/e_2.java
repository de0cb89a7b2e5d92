package yb;

import app.modifier.UiModifier;

/**
 * Stand-in for static helpers of the shrunk build merged under this name (Compose foundation /
 * Kotlin internals, not in this build): {@code r} is Modifier.background(color, shape); nothing is
 * drawn here, so the modifier comes back as passed. {@code f}'s body isn't recoverable from its one
 * caller (the template ad's close), so it does nothing.
 */
public final class e_2 {
    private e_2() {
    }

    public static UiModifier r(UiModifier modifier, long color, Object shape) {
        return modifier;
    }

    public static void f() {
    }
}
