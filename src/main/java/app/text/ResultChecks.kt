package app.text

import app.modifier.UiModifier
import app.runtime.ComposeContext
import app.textlayout.TextAppearance

/** The text layer's basic text element. */
object ResultChecks {
    /** One text element with its look and line rules. */
    data class TextElement(
        val text: String?,
        val modifier: UiModifier?,
        val style: TextAppearance?,
        val onTextLayout: Function1<*, *>?,
        val overflow: Int,
        val softWrap: Boolean,
        val maxLines: Int,
    )

    /** Emits the text into [composer]; [changed] carries the composer's change bits, unused here. */
    @JvmStatic
    fun render(
        text: String?,
        modifier: UiModifier?,
        style: TextAppearance?,
        onTextLayout: Function1<*, *>?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        composer: ComposeContext,
        changed: Int,
    ) {
        composer.emitted.add(TextElement(text, modifier, style, onTextLayout, overflow, softWrap, maxLines))
    }
}
