package app.input

/** Where a touch goes: 2 consumed, 3 not. */
class TouchDispatch {
    @JvmField var state = 0
}
