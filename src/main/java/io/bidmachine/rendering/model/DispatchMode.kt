package io.bidmachine.rendering.model

/** How a batch of event actions runs: one after another, or all at once. */
enum class DispatchMode {
    Sequence,
    Parallel
}
