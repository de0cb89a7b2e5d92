/*
 * Replays one stored ResultChecks.render call, using the composer passed as the first argument and
 * ignoring the second.
 */
package app.ui.callbacks

import app.modifier.UiModifier
import app.runtime.ComposeContext
import app.text.ResultChecks
import app.textlayout.TextAppearance
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val name: String?,
    val state: UiModifier?,
    val config: TextAppearance?,
    val callback: Function1<*, *>?,
    val mode: Int,
    val enabled: Boolean,
    val count: Int,
    val flags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext
        // OR-ing 1 into flags always sets bit 0, so flags 4 is passed as 5 and flags 5 stays 5.
        ResultChecks.render(name, state, config, callback, mode, enabled, count, composer, 1 or (flags))
        return Unit
    }
}
