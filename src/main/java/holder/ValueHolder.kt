package holder

/** A held value. */
open class ValueHolder(@JvmField var value: Any?)
