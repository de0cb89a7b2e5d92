package compose.runtime

/** The scope of a recomposition: handed to a composable's restart block, and the one an effect of the recomposer runs in. */
interface RecomposerScope
