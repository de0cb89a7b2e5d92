package tasks

import kotlinx.coroutines.CancellableContinuation

/** A task waiting on [handle] until it completes; a completion cancels the wait still pending. */
class CancellableTask {
    @JvmField
    var handle: CancellableContinuation<*>? = null
}
