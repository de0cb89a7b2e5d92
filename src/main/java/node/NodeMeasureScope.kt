package node

import units.PixelDensity

/** The scope a node is measured in: its [node] and the density. */
class NodeMeasureScope(@JvmField val node: LayoutTreeNode, override val density: Float) : PixelDensity
