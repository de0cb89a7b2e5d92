package callbacks

import java.util.function.Consumer

/**
 * A callback bound to [target], built as (target, role): role 22 routes client-metrics lifecycle
 * events for the app context; otherwise a value it accepts goes to [target] when that is a function.
 */
class ContextCallback(@JvmField val target: Any?, @JvmField val role: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (target as? (Any?) -> Any?)?.invoke(value)
    }
}
