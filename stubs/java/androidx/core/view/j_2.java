package androidx.core.view;

/** Stand-in for AndroidX core's per-API window helpers (private in the served core 1.6.0): f for API 35, e for API 30. */
import android.view.Window;

public final class j_2 {
    public static void f(Window window, boolean decorFits) {
        window.setDecorFitsSystemWindows(decorFits);
    }

    public static void e(Window window, boolean decorFits) {
        window.setDecorFitsSystemWindows(decorFits);
    }
}
