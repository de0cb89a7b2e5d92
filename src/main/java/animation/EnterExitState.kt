package animation

/** Where enter/exit content is in its visibility transition. */
enum class EnterExitState { PreEnter, Visible, PostExit }
