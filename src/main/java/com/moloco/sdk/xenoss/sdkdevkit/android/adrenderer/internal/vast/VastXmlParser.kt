package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import org.xmlpull.v1.XmlPullParser

/** A VAST document as read: its version and the media file URLs in document order. */
class VastDocument(@JvmField val version: String?, @JvmField val mediaFiles: List<String>)

/** Reads a VAST document (SuspendLambdaDispatch block 16). */
object VastXmlParser {
    @JvmStatic
    suspend fun parse(parser: XmlPullParser): VastDocument {
        var version: String? = null
        val media = ArrayList<String>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "VAST" -> version = parser.getAttributeValue(null, "version")
                "MediaFile" -> media += parser.nextText().trim()
            }
        }
        return VastDocument(version, media)
    }
}
