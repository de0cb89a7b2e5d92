package listener

/** A reference to the object a listener acts on. */
open class TargetRef(@JvmField var target: Any?)
