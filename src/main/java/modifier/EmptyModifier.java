package modifier;

import app.modifier.UiModifier;

/** The modifier that changes nothing; chaining another onto it gives that other one. */
public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    public UiModifier then(UiModifier other) {
        return other;
    }
}
