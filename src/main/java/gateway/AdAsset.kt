package gateway

/** One file of an ad from the ad response: where it is, its download priority and whether the ad needs it. */
data class AdAsset(
    val url: String,
    val priority: Int = 0,
    val isRequired: Boolean = false,
)
