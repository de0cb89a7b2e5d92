package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Bitmap;
import android.graphics.Color;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The mean-background service: c its task manager, f the palette, g the mean-colour reader, h the
 * snapshotter, j the stops of a worked-out gradient; a gives a fill's fallback colour, b its alpha.
 */
public final class o_2 {
    public final Lazy c = LazyKt.lazy(io.bidmachine.util.taskmanager.c_2::new);
    public final Lazy f = LazyKt.lazy(a0_2::new);
    public final Lazy g = LazyKt.lazy(() -> b0_2.INSTANCE);
    public final Lazy h = LazyKt.lazy(() -> new e0_2(new c0_2(64, 64, Bitmap.Config.ARGB_8888), io.bidmachine.rendering.internal.b0_2.i, null));
    public final int j = 2;

    public Integer a(Integer color) {
        return color;
    }

    public Integer b(Integer color) {
        return Color.alpha(color);
    }
}
