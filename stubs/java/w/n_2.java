package w;

import compose.runtime.ComposerApi;

/** Stand-in for a renamed function of Compose foundation (not in this build): {@code c} is rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
public final class n_2 {
    private n_2() {
    }

    public static i1.n_2 c(q0.a_2 alignment, boolean propagateMinConstraints, ComposerApi composer) {
        return new i1.n_2();
    }
}
