package app.input

/** The key under which a key-input modifier provides itself to the ones inside it. */
object KeyInputModifierKey
