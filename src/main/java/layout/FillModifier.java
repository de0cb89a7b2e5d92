package layout;

import app.modifier.UiModifier;

/** A modifier filling the available width and/or height by a fraction. */
public final class FillModifier implements UiModifier {
    public final boolean width;
    public final boolean height;
    public final float fraction;

    public FillModifier(boolean width, boolean height, float fraction) {
        this.width = width;
        this.height = height;
        this.fraction = fraction;
    }
}
