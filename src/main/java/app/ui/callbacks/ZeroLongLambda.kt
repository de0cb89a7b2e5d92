/*
 * Always returns 0L; the constructor arity is only handed to Lambda.
 */
package app.ui.callbacks

import kotlin.jvm.internal.Lambda

class ZeroLongLambda(arity: Int) : Lambda<Long>(arity), Function0<Long> {
    override fun invoke(): Long = 0L
}
