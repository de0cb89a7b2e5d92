package gms.feature;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** The one empty drawable: draws nothing, and its state hands out this same instance. */
public final class ClickSuspendFunction extends Drawable {
    public static final ClickSuspendFunction INSTANCE = new ClickSuspendFunction();
    private static final EmptyDrawableState STATE = new EmptyDrawableState();

    private ClickSuspendFunction() {
    }

    @Override
    public ConstantState getConstantState() {
        return STATE;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
