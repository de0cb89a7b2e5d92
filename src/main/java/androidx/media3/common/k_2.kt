package androidx.media3.common

import app.core.MraidBridgeController
import app.core.TrackableMediaSource
import datasource.DataSourceProvider
import extractor.ExtractorFactory

/**
 * A shrunk build's many-role supplier filed under media3's package; kind 8: the progressive media
 * source of the media-source cache [a], made by its extractor factory over the data source [b].
 */
class k_2(private val kind: Int, private val a: Any?, private val b: Any?) : media.TrackableMediaSourceFactory {
    override fun get(): TrackableMediaSource =
        ((a as MraidBridgeController).host as ExtractorFactory).a(b as DataSourceProvider)
}
