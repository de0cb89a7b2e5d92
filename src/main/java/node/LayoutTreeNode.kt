package node

import units.Direction

/** A node of the layout tree, laid out in [layoutDirection]. */
open class LayoutTreeNode(@JvmField var layoutDirection: Direction = Direction.Ltr)
