package app.textlayout

/** A text with its annotations. */
class AnnotatedText(@JvmField val text: String)
