package m2;

import app.modifier.UiModifier;

/** Stand-in for a renamed function of Compose foundation (not in this build): {@code F} is Modifier.padding(all); nothing is laid out here. */
public final class a_2 {
    private a_2() {
    }

    public static UiModifier F(UiModifier modifier, float padding) {
        return modifier;
    }
}
