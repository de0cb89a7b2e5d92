package compose.runtime

/** The scope of a recomposition, handed to a composable's restart block. */
interface RecomposerScope
