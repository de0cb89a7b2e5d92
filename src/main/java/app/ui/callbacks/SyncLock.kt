package app.ui.callbacks

/** The state of one text element that its lambdas share: [textState] holds its last layout. */
class SyncLock(@JvmField val textState: TextState)

/** d: the last text layout result (null before the first layout); e: the state a redraw reads. */
class TextState {
    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null
}
