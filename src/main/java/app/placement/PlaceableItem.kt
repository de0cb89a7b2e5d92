package app.placement

/** An item placed at x, y (packed in one long) and z. */
class PlaceableItem {
    @JvmField var x = 0
    @JvmField var y = 0
    @JvmField var z = 0f
}
