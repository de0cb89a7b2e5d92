package compose.runtime

/** The scope an effect of the recomposer runs in. */
interface RecomposerScope
