/*
 * Ignores both arguments, evaluates Locals.entry without using the value, and always returns null.
 */
package app.ui.callbacks

import app.locals.Locals
import kotlin.jvm.internal.Lambda

class NullResultLambda(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        Locals.entry
        return null
    }
}
