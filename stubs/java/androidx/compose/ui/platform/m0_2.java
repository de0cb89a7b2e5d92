package androidx.compose.ui.platform;

import compose.runtime.ComposeStateFactory;

/**
 * Stand-in for a renamed class of Compose UI (not in this build): the LocalView composition
 * local; with none provided it has no view.
 */
public final class m0_2 {
    public static final r1 f = new ComposeStateFactory(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });

    private m0_2() {
    }
}
