package runtime

/** A value that can be read and replaced. */
class MutableValue(@JvmField var value: Any?)
