package io.bidmachine.nativead.tasks

/** Told when a download task ends. */
fun interface i {
    fun d(task: d_2)
}
