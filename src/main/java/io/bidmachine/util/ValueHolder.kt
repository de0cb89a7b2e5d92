package io.bidmachine.util

/** Holds one value that may be read later. */
class ValueHolder(@Volatile var value: Any? = null)
