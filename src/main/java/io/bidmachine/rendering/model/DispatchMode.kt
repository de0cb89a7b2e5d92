package io.bidmachine.rendering.model

/** How a batch of event actions runs: one after another, or all at once (keyed as a task bucket names it). */
enum class DispatchMode(private val key: String) : io.bidmachine.util.WebViewManager {
    Sequence("sequence"),
    Parallel("parallel");

    override fun getKey() = key
}
