package androidx.lifecycle;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for a lifecycle helper of the shrunk build that makes an activity's default view-model
 * factory (lifecycle-viewmodel isn't in this build): f gives none (null).
 */
public final class s0_2 {
    private s0_2() {
    }

    public static Object f(ComponentActivity activity) {
        return null;
    }
}
