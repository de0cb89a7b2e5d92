package animation

/** The enter and exit specs of a visibility transition; each slot holds a [Spec] or null. */
class TransitionData(@JvmField val enterValue: Slot, @JvmField val exitValue: Slot) {
    class Slot(@JvmField var value: Spec?)

    /** A spec with the animation [content] it gives. */
    class Spec(@JvmField val content: Any?)
}
