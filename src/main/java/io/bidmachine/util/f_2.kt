package io.bidmachine.util

/** Receives a request's result. */
interface f_2 {
    fun c(result: h_2)
}
