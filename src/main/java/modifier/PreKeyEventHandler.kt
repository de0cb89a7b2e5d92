package modifier

/** A modifier that sees key events before the focused element does (onPreKeyEvent). */
interface PreKeyEventHandler : ElementModifier
