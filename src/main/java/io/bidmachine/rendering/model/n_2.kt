package io.bidmachine.rendering.model

/** A rendering error with its message. */
class n_2(@JvmField val a: String?) {
    /** A broken-creative finding: [rating] (1.0: broken), the ad's ids, the time to it and the samples. */
    constructor(rating: Double, adId: Any?, creativeId: Any?, durationMs: Long, samples: List<*>) :
        this("Broken creative: rating=$rating, ad=$adId, creative=$creativeId, after ${durationMs}ms, ${samples.size} samples") {
        this.rating = rating
    }

    @JvmField
    var rating = 0.0
}
