package app.focus

/** A handle to request focus with. */
class FocusHandle
