package io.bidmachine.nativead.tasks

/** A native ad's media download task: [g] is its owner (the task registry, or the listener i). */
class d_2(@JvmField val g: Any?)

/** A native ad's task that reports itself done to its listener [c]. */
class h_2(@JvmField val c: Listener) {
    fun interface Listener {
        fun b(task: h_2)
    }
}

/** Told when a download task ends. */
fun interface i {
    fun d(task: d_2)
}
