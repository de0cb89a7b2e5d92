package tint;

import android.graphics.PorterDuff;

/** Stand-in for AppCompat's drawable tint defaults (AppCompat is not served). */
public final class DrawableTints {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private DrawableTints() {
    }
}
