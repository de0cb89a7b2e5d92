package w;

import app.modifier.UiModifier;

/** Stand-in for a renamed function of Compose foundation (not in this build): {@code a} is Modifier.fillMaxSize(); sizes aren't laid out here, so the modifier comes back as passed. */
public final class k0_2 {
    private k0_2() {
    }

    public static UiModifier a(UiModifier modifier) {
        return modifier;
    }
}
