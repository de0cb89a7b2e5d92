package graphics

/** A graphics layer's current state, copied from the properties it was last given. */
class GraphicsLayerState : GraphicsLayerProperties()
