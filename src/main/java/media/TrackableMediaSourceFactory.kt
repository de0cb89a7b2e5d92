package media

/** Gives the media source for one content type. */
fun interface TrackableMediaSourceFactory {
    fun get(): app.core.TrackableMediaSource
}
