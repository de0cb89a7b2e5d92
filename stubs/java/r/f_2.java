package r;

import compose.runtime.ComposerCore;

/**
 * Stand-in for the shrunk build's inlined helpers of Compose's layout call (not in this build):
 * {@code o} materializes the node's modifier and opens the content group; {@code p} closes the
 * content's groups and the node.
 */
public final class f_2 {
    private f_2() {
    }

    /** Gives the value as is. */
    public static Object n(Object value) {
        return value;
    }

    public static void o(int changed, m0.q_2 materializer, Object updater, ComposerCore composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startGroup(key);
    }

    public static void p(ComposerCore composer, boolean a, boolean b, boolean c, boolean d) {
        composer.endGroup(a);
        composer.endGroup(b);
        composer.endGroup(c);
        composer.endGroup(d);
    }
}
