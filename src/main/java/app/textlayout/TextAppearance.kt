package app.textlayout

/** The style a text element is drawn with, as the text layer passes it on. */
interface TextAppearance
