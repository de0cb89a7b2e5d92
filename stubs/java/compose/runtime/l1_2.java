package compose.runtime;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a renamed class of Compose runtime (not in this build): a restartable group's
 * recompose scope; {@code d} is the block that composes the group again with (composer, changed).
 * This build's composer runs one pass, so nothing calls it again.
 */
public final class l1_2 {
    public Function2 d;
}
