package app.background

import java.io.OutputStream

/** Turns a stored value into bytes. */
interface SetHandlerFlagLambda {
    fun writeTo(value: Any?, output: OutputStream)
}
