package app.core2

/** A state layer: [state] is the animatable value its animations drive. */
class StateOwner(@JvmField val state: Any?)
