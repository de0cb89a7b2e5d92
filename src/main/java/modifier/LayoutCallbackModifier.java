package modifier;

import app.modifier.UiModifier;

import kotlin.jvm.functions.Function1;

/** A modifier chain ending in a callback that gets the element's layout each time it is placed. */
public final class LayoutCallbackModifier implements ElementModifier {
    public final UiModifier base;
    public final Function1 onPlaced;

    public LayoutCallbackModifier(UiModifier base, Function1 onPlaced) {
        this.base = base;
        this.onPlaced = onPlaced;
    }
}
