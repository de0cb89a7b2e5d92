package io.bidmachine.rendering.model

/** A media reference: the urls the media can be taken from. */
class b1_2(@JvmField val urls: List<String>) {
    /** The urls (the media files to cache). */
    val a: List<String> get() = urls
}
