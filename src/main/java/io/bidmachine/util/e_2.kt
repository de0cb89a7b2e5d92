package io.bidmachine.util

/** An error from a throwable, as request callbacks get it; a viewability tracker's failure gives only a message. */
class e_2(@JvmField val a: Throwable) {
    constructor(message: String) : this(Throwable(message))
}
