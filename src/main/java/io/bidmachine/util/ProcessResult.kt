package io.bidmachine.util

/** How a click's url was handled: opened, or not. */
enum class ProcessResult { SUCCESS, FAILURE }
