package modifier;

import app.modifier.UiModifier;

/** One element of a modifier chain. */
public interface ElementModifier extends UiModifier {
}
