package gms.feature;

import android.graphics.drawable.Drawable;

/**
 * Constant state whose newDrawable returns the single ClickSuspendFunction.INSTANCE object,
 * reporting no changing configurations.
 */
public final class EmptyDrawableState extends Drawable.ConstantState {
    @Override
    public final Drawable newDrawable() {
        return ClickSuspendFunction.INSTANCE;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }
}
