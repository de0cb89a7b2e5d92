package io.bidmachine.utils.data

/** Reads a loosely typed value (number or text) as an Int; null when it can't. */
interface ValueConverter {
    fun toInteger(value: Any?): Int?
}
