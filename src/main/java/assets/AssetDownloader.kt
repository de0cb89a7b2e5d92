package assets

/** Fetches one native-ad asset's URL; the result is what the ad shows (null when it could not). */
fun interface AssetDownloader {
    suspend fun download(url: String): Any?
}
