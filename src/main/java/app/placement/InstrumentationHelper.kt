package app.placement

/** Places items. */
class InstrumentationHelper {
    companion object {
        @JvmStatic
        fun place(item: PlaceableItem, x: Int, y: Int, z: Float) {
            item.x = x
            item.y = y
            item.z = z
        }

        /** Places at an offset packed as x in the high and y in the low 32 bits. */
        @JvmStatic
        fun placeAt(helper: InstrumentationHelper, item: PlaceableItem, offset: Long) {
            place(item, (offset shr 32).toInt(), offset.toInt(), 0f)
        }
    }
}
