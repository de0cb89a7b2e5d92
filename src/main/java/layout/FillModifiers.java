package layout;

/** The shared fill modifiers. */
public final class FillModifiers {
    public static final FillModifier fillMaxSize = new FillModifier(true, true, 1f);

    private FillModifiers() {
    }
}
