package app.measurement

/** A growable list of ints with an initial capacity. */
class y_2(capacity: Int) {
    val values = ArrayList<Int>(capacity)
}
