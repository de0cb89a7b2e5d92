package app.focus

/** A focus state. */
enum class FocusStatus { Active, Inactive }
