package app.coroutines

/** A job that can be cancelled with a cause. */
fun interface WorkJob {
    fun cancel(cause: java.util.concurrent.CancellationException?)
}
