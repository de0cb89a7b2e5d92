package compose.runtime

/** The recomposer's life, in order: a state compares below every later one. */
enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactiveNoPendingWork, Idle, PendingWork }
