/*
 * Runs the captured action on every call; kinds 0, 1 and unknown kinds return its result, while
 * kind 2 discards it and returns true.
 */
package app.ui.callbacks

import kotlin.jvm.internal.Lambda

class DelegatingLambda(
    val action: () -> Any?,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> action()
        1 -> action()
        2 -> true.also { action() }
        else -> action()
    }
}
