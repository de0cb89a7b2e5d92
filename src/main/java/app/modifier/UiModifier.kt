package app.modifier

/** A modifier of one UI element (size, padding, drawing) as the text layer passes it on. */
interface UiModifier
