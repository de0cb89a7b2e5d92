package fonts

import compose.runtime.StateValue

/** A resolved font as text layout keeps it: [value] is the typeface (read through its state when it is one). */
class ResolvedEntry(@JvmField val result: Any?) {
    val value: Any? get() = if (result is StateValue) result.value else result
}
