package modifier

/** A modifier that handles key events sent to the focused element (onKeyEvent). */
interface KeyEventHandler : ElementModifier
