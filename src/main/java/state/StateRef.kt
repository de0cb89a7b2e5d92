package state

/** A state holder reading its [current] value. */
interface StateRef : StateHolder {
    val current: compose.runtime.StateValue
}
