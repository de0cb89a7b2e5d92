package state

/** A held mode (1: disabled). */
class StateValue(@JvmField val mode: Int)
