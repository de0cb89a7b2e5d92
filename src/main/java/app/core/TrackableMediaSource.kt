package app.core

import settings.SourceSettings
import transfer.TransferObserver

/** A media source of one content type, as the media-source cache configures and prepares it. */
interface TrackableMediaSource {
    fun setTransferObserver(observer: TransferObserver)

    fun setSettings(settings: SourceSettings?)

    fun setEnabled(enabled: Boolean)

    fun prepare()
}

/** Makes the sources of [type] (a class with a (DataSourceProvider) constructor) for the content type [contentType]. */
class SourceFactoryLoader(
    private val type: Class<out TrackableMediaSource>,
    private val dataSourceProvider: datasource.DataSourceProvider,
    @JvmField val contentType: Int,
) : media.TrackableMediaSourceFactory {
    override fun get(): TrackableMediaSource =
        type.getConstructor(datasource.DataSourceProvider::class.java).newInstance(dataSourceProvider)
}

/** Makes the sources of [type] (a class with a no-argument constructor) for the content type [contentType]. */
class PlainFactoryLoader(
    private val type: Class<out TrackableMediaSource>,
    @JvmField val contentType: Int,
) : media.TrackableMediaSourceFactory {
    override fun get(): TrackableMediaSource = type.getConstructor().newInstance()
}
