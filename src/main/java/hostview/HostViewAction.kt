package hostview

/** A deferred step of a host view; its result is what the step gives. */
fun interface HostViewAction {
    fun invoke(): Any?
}
