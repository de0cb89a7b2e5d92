package tint;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** Stand-in for AppCompat's drawable manager (AppCompat is not served): loads drawables, makes tint filters. */
public class DrawableResources {
    public Drawable load(Context context, int id) {
        return context.getDrawable(id);
    }

    public static PorterDuffColorFilter colorFilter(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}
