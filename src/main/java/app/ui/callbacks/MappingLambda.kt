/*
 * Maps one argument by kind: kind 0 converts a Number to Long, kind 1 returns Unit, and any other
 * kind evaluates Locals.entry and returns Unit.
 */
package app.ui.callbacks

import app.locals.Locals
import kotlin.jvm.internal.Lambda

class MappingLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    constructor(holder: SyncLock) : this(1, 2)

    companion object {
        @JvmField val LONG_MAPPER = MappingLambda(1, 0)
        @JvmField val UNIT_MAPPER = MappingLambda(1, 1)
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        // A non-Number argument, including null, fails the cast; 3.9 becomes 3 because toLong
        // truncates.
        0 -> (p1 as Number).toLong()
        1 -> Unit
        else -> {
            Locals.entry
            Unit
        }
    }
}
