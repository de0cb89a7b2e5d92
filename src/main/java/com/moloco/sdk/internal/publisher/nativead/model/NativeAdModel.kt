package com.moloco.sdk.internal.publisher.nativead.model

/** One asset of an OpenRTB native response (id, its text or URL, whether it is required). */
interface NativeAsset {
    val id: Int
    val required: Boolean
}

abstract class Asset(override val id: Int, @JvmField val value: String, override val required: Boolean) : NativeAsset

class TitleAsset(id: Int, text: String, required: Boolean) : Asset(id, text, required)
class ImageAsset(id: Int, url: String, required: Boolean) : Asset(id, url, required)
class VideoAsset(id: Int, vastTag: String, required: Boolean) : Asset(id, vastTag, required)
class DataAsset(id: Int, value: String, required: Boolean) : Asset(id, value, required)

/** An OpenRTB native event tracker: event type, tracking method, URL. */
class EventTracker(@JvmField val event: Int, @JvmField val method: Int, @JvmField val url: String?)

/** A parsed native ad: its assets and trackers. */
class NativeAdModel(
    @JvmField val assets: List<NativeAsset>,
    @JvmField val impressionTrackers: List<String>,
    @JvmField val eventTrackers: List<EventTracker>,
)
