package callback

/** A one-shot activity callback: [a] tells it fired, [c] is the step it then runs. */
class ActivityCallback(@JvmField var c: (() -> Any?)?) {
    @JvmField
    var a = false
}
