package io.bidmachine.util

/** Why a click's url could not be launched. */
enum class TaskError { INVALID_URI }
