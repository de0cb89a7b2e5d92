package layout

import units.Direction

/** Where placeables are put: inside a parent [parentWidth] wide, laid out in [direction]. */
class PlaceScope(@JvmField val parentWidth: Int, @JvmField val direction: Direction) {
    companion object {
        /** Puts [placeable] at (x, y), mirrored in a right-to-left parent. */
        @JvmStatic
        fun placeRelative(scope: PlaceScope, placeable: PlaceableItem, x: Int, y: Int) {
            val px = if (scope.direction == Direction.Ltr) x else scope.parentWidth - placeable.width - x
            place(placeable, px, y, 0f)
        }

        /** Puts [placeable] at (x, y) with z-index [z]. */
        @JvmStatic
        fun place(placeable: PlaceableItem, x: Int, y: Int, z: Float) {
            placeable.x = x
            placeable.y = y
            placeable.zIndex = z
        }
    }
}

/** A measured child: its [width] and where it was placed. */
class PlaceableItem(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField var x = 0
    @JvmField var y = 0
    @JvmField var zIndex = 0f
}
