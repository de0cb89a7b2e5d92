package io.bidmachine.iab.mraid

/** A log line for a task callback: its message and the code of the task it tells of. */
class CallbackMessage(val message: String, val code: Int) : () -> Any? {
    override fun invoke(): Any? = "$message ($code)"
}
