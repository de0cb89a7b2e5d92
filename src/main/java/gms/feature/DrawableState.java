/*
 * Shared constant state that builds a new StateDrawable around itself on each newDrawable call and
 * reports changingConfigurations as its mask.
 */
package gms.feature;

import android.graphics.drawable.Drawable;

public final class DrawableState extends Drawable.ConstantState {
    public int changingConfigurations;

    public int extraConfigurations;

    @Override
    public final int getChangingConfigurations() {
        return changingConfigurations;
    }

    @Override
    public final Drawable newDrawable() {
        return new StateDrawable(this);
    }
}
