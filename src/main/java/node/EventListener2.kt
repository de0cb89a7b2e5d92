package node

/** A focus state: whether the element or one inside it has focus. */
class EventListener2(@JvmField val hasFocus: Boolean, @JvmField val isFocused: Boolean)
