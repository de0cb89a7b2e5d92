package io.bidmachine.util

/** An error met while sending a request, handed to the request's failure path. */
class ExceptionWrapper(@JvmField val cause: Throwable)
